/*
 * Shows a live camera stream from a Wi-Fi device and lets the user zoom, save a PNG snapshot and
 * record video locally. onResume checks the Wi-Fi name and asks the device to open a stream. The
 * device's reply arrives as a notification handled by PlaybackActivityBridge, which builds the
 * RealtimeStream, starts the IjkVideoView and writes back into this activity's public fields.
 * Frames from realTimeListener feed the VideoRecorder while recordPrepared is set, and
 * stopLocalRecording saves the file and pulls a thumbnail out of its header. stopPlayback tears
 * down the player, the device stream and the recording in that order, and onPause, onDestroy and
 * the bridge all reuse it.
 */
package com.lorvalin.mic.jieli.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.jieli.video.IjkVideoView;
import com.lorvalin.mic.jieli.video.MediaPlayerService;
import com.lorvalin.mic.m2.model.BaseDialogFragment;
import com.lorvalin.mic.jieli.view.NotifyDialog;
import com.lorvalin.mic.jieli.view.WaitingDialog;
import com.lorvalin.mic.jieli.view.ZoomImageView;
import com.blankj.utilcode.util.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarHide;
import com.jieli.lib.dv.control.DeviceClient;
import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.lib.dv.control.intercom.IntercomManager;
import com.jieli.lib.dv.control.player.OnRealTimeListener;
import com.jieli.lib.dv.control.player.RealtimeStream;
import com.jieli.lib.dv.control.player.VideoThumbnail;
import com.jieli.lib.dv.control.projection.OnSendStateListener;
import com.jieli.lib.dv.control.receiver.listener.OnNotifyListener;
import com.jieli.lib.dv.control.utils.ClientContext;
import com.jieli.media.codec.FrameCodec;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import me.jessyan.autosize.internal.CustomAdapt;

import playback.BackClickListener;
import playback.BackPressDismissListener;
import playback.PlaybackPlayerListener;
import playback.PlaybackTask;
import playback.ZoomPositionListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.media.AppUtils;
import app.media.ToastUtil;
import app.media2.AudioRecorder;
import app.media2.PlaybackNotifier;
import app.media2.DeviceClientHelper;
import app.media2.FileEntry;
import app.media2.FileUtils;
import app.media2.ThumbCallback;
import app.media2.MediaSaveTask;
import app.recorder.AndroidLogHandler;
import app.recorder.CameraSettings;
import app.recorder.PreparedNotifier;
import app.recorder.RecordingStateListener;
import app.recorder.VideoRecorder;

import log.Logger;

import io.reactivex.rxjava3.disposables.Disposable;

import app.media.MediaMeta;

/**
 * Serves as its own click listener, talk-back microphone listener, intercom send-state listener
 * and CustomAdapt; the bridge and helper listeners reach its state through public fields rather
 * than through methods.
 */
public class PlaybackActivity extends AppCompatActivity implements View.OnClickListener, AudioRecorder.RecordListener, OnSendStateListener, RecordingStateListener, CustomAdapt {
    /** The constant that app.playback's handlers read before acting (the companion remnant, as LeXinPlcyBackActivity.INITIAL_VALUE). */
    public static final int DEFAULT_MODE = 0;
    public FrameCodec frameCodec = null;
    /**
     * 手机音频采集帮助类
     */
    public AudioRecorder intercomHelper;

    /**
     * 对讲 Manager
     */
    public IntercomManager intercomManager;

    /**
     * 是否在讲话
     */
    public boolean talkActive;
    /**
     * 重连
     */
    public boolean resolutionChanging;
    /**
     * When set, stopPlayback sends a close request even if no stream is receiving. The bridge
     * reopens the stream once a close notification with status "1" arrives.
     */
    public boolean pendingStreamClose;
    /**
     * Its buffer is used as a Queue of pending thumbnail work: a stream error or a failed cover
     * request clears it, and clearThumbnailQueue drains it.
     */
    public AndroidLogHandler thumbQueueHolder = new AndroidLogHandler();
    public MicroscopeApp app;
    /**
     * View
     */
    public RelativeLayout captureArea;
    public IjkVideoView videoView;
    public ZoomImageView zoomView;
    public AppCompatTextView zoomLabel;
    public AppCompatImageView snapshotView;
    public ProgressBar loadingBar;
    public ImageButton playButton;
    public ImageView shotButton;
    public ImageView zoomButton;
    public ImageView recordButton;
    public ImageView extraButton;
    public LinearLayoutCompat bottomPanel;
    public ImageView backButton;
    public TextView timeText;

    /**
     * 数据
     */
    public List<String> pathList = new ArrayList<>();
    /**
     * Device files for the current camera, newest first; the bridge inserts finished recordings in
     * time order and removes deleted files by path.
     */
    public List<FileEntry> mediaList;
    /**
     * Shared VideoThumbnail taken from ThumbnailHolder by the bridge when a thumbnail request is
     * accepted; onDestroy and clearThumbnailQueue close it.
     */
    public VideoThumbnail thumbnailGenerator;
    /**
     * Disposed by resetControls and onDestroy when still active.
     */
    public Disposable disposable;
    /**
     * 对话框
     */
    public WaitingDialog waitingDialog;
    /**
     * 提示对话框
     */
    public NotifyDialog notifyDialog;

    /**
     * Dismissed and cleared by dismissNotifyDialog.
     */
    public NotifyDialog errorDialog;
    /**
     * Non-null only between the bridge's stream start and stopPlayback; isStreaming also requires
     * it to be receiving.
     */
    public RealtimeStream realtimeStream;
    /**
     * Camera index of the last started stream; when a new stream starts on a different index, the
     * bridge finishes the activity.
     */
    public int lastCameraIndex = 0;
    /**
     * 录像相关
     */
    public int recordingState = -1;
    /**
     * Gates frame writes in realTimeListener and decides between start and stop on the record
     * button; stopLocalRecording always resets it to false.
     */
    public boolean recordPrepared = false;
    /**
     * Set when the bridge calls IjkMediaPlayer.native_profileBegin, so stopPlayback calls
     * native_profileEnd only after a begin.
     */
    public boolean profilingStarted;

    /**
     * Created lazily in startLocalRecording and set to null after each stop, so every recording
     * uses a fresh VideoRecorder.
     */
    public VideoRecorder recorder;

    /**
     * Built with the looper of the thread that constructs the activity. It handles the delayed
     * record toggle, and the bridge and onState also post work to it; onDestroy clears and nulls
     * it, so callers check for null.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (null == msg) return false;
            switch (msg.what) {
                // Record-button message: it acts only while a stream is receiving, and it rejects
                // a tap that comes within 2000 ms of the previous one.
                case 2560:
                    Logger.debug("录像", "isPlaying" + isStreaming());
                    if (isStreaming()) {
                        // 两次操作间隔小于 2 秒视为操作过于频繁
                        long now = System.currentTimeMillis();
                        // lastActionTime is updated on every tap, even a rejected one. Taps at
                        // 10000 and 11500 ms make the second too frequent, and a third tap at
                        // 13000 ms is also rejected because it is measured from 11500.
                        long lastTime = FileUtils.lastUpdateTime;
                        boolean tooFrequent;
                        // A zero timestamp means there was no earlier tap, so the first tap always
                        // passes.
                        if (lastTime == 0L) {
                            FileUtils.lastUpdateTime = now;
                            tooFrequent = false;
                        } else if (now - lastTime < 2000) {
                            FileUtils.lastUpdateTime = now;
                            tooFrequent = true;
                        } else {
                            FileUtils.lastUpdateTime = now;
                            tooFrequent = false;
                        }
                        if (!tooFrequent) {
                            Logger.debug("录像", "isRecordPrepared" + recordPrepared);
                            // recordPrepared decides the direction: a prepared recording is
                            // stopped and saved, otherwise a new recording starts.
                            if (recordPrepared) {
                                ToastUtil.showToast(PlaybackActivity.this, getString(R.string.download_hint));
                                stopLocalRecording();
                            } else {
                                Logger.debug("录像", "开始录像");
                                startLocalRecording();
                            }
                        } else {
                            ToastUtil.showToast(PlaybackActivity.this, getString(R.string.do_operation_frequently));
                        }
                    } else {
                        ToastUtil.showToast(PlaybackActivity.this, getString(R.string.no_connect_camera));
                    }
                    break;
            }
            return false;
        }
    });
    public String pendingWidth = "0";
    public String pendingHeight = "0";
    public final OnNotifyListener notifyListener = new PlaybackActivityBridge(this);
    public IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
            System.out.println("PlaybackActivity -- onError");
            return true;
        }
    };
    public final IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer player) {
        }
    };
    public final FrameCodec.b_2 frameCodecListener = new FrameCodec.b_2() {
    };
    public final IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer player) {
            System.out.println("PlaybackActivity -- onCompletion");
            PlaybackActivity.this.playButton.setVisibility(View.VISIBLE);
        }
    };

    public OnRealTimeListener realTimeListener = new OnRealTimeListener() {
        @Override
        public void onError(int type, String msg) {
            System.out.println("PlaybackActivity -- OnRealTimeListener - onError - " + type + "-" + msg);
            // A stream error drops any queued thumbnail work and hides the loading spinner.
            ((Queue) thumbQueueHolder.buffer).clear();
            if (loadingBar.getVisibility() == View.VISIBLE)
                loadingBar.setVisibility(View.GONE);
        }

        @Override
        public void onStateChanged(int state) {
            System.out.println("PlaybackActivity -- OnRealTimeListener - onStateChanged - " + state);
            // Stream state 5 finalizes any local recording.
            if (state == 5) {
                stopLocalRecording();
            }
            if (loadingBar.getVisibility() == View.VISIBLE)
                loadingBar.setVisibility(View.GONE);
        }

        @Override
        public void onVideo(final int index, int width, final byte[] frameData, long timestamp, final long frame) {

            // The first frame ends loading. The visibility change is posted to the UI thread, so
            // it works whichever thread delivers the frames.
            if (loadingBar.getVisibility() == View.VISIBLE) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingBar.setVisibility(View.GONE);
                    }
                });
            }
            // Frames are written only while recordPrepared is set; a failed write is logged and
            // that frame is lost.
            VideoRecorder videoRecorder = recorder;
            if (videoRecorder != null && recordPrepared) {
                if (!videoRecorder.writeData(index, frameData)) {
                    Logger.debug("1", "Write video failed");
                }
            }

        }

        @Override
        public void onAudio(int index, int channel, byte[] frameData, long timestamp, long frame) {
            // Audio frames go to the same recorder under the same rule as video frames.
            VideoRecorder videoRecorder = recorder;
            if (videoRecorder != null && recordPrepared) {
                if (!videoRecorder.writeData(index, frameData)) {
                    Logger.debug("", "Write audio failed");
                }
            }
        }
    };


    /**
     * Play reopens the stream, zoom toggles the magnifier overlay, record schedules the throttled
     * toggle message, and shot saves a cropped PNG of the capture area.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View v) {
        if (v == playButton) {
            openRtStream();
        } else if (v == shotButton) {
            // Grabs the current video frame. The overlay buttons are hidden while the capture is
            // built and restored on both the success and the failure path.
            Bitmap sourceBitmap = this.videoView.getShortcut();

            shotButton.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            zoomButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            // Crops to the largest centred 4:3 rectangle, using integer division before
            // Math.floor.
            int width = snapshotView.getWidth();
            int height = snapshotView.getHeight();
            int targetWidth = snapshotView.getWidth();
            int targetHeight = snapshotView.getHeight();
            int startX = 0;
            int startY = 0;
            // For a 1000x600 view, 1000 > 600/3*4 = 800, so width becomes 800 and startX becomes
            // (1000-800)/2 = 100. For 600x1000, 600 <= 333*4 = 1332, so height becomes 600/4*3 =
            // 450 and startY becomes (1000-450)/2 = 275.
            if (Boolean.valueOf(snapshotView.getWidth() <= Double.valueOf(Math.floor((snapshotView.getHeight()) / 3 * 4)).intValue())) {
                //进行裁剪
                height = Double.valueOf(Math.floor((width) / 4 * 3)).intValue();
                startY = Double.valueOf(Math.floor((targetHeight - height) / 2)).intValue();
            } else {
                //进行裁剪
                width = Double.valueOf(Math.floor((height) / 3 * 4)).intValue();
                startX = Double.valueOf(Math.floor((targetWidth - width) / 2)).intValue();
            }
            // With no frame, nothing is saved: the buttons are restored and a failure toast is
            // shown.
            if (sourceBitmap != null) {
                // The frame is placed in snapshotView before the drawing cache of captureArea is
                // built and clipped to the crop rectangle.
                snapshotView.setVisibility(View.VISIBLE);
                snapshotView.setImageBitmap(sourceBitmap);
                View captureTarget = captureArea;
                captureTarget.setDrawingCacheEnabled(true);
                captureTarget.buildDrawingCache();
                Bitmap captureBitmap = ImageUtils.clip(captureTarget.getDrawingCache(), startX, startY, width, height);
                long timestamp = System.currentTimeMillis();
                // Saved as the current milliseconds plus .png in the app's external pictures
                // directory. After a successful save, the same timestamp is passed to
                // PlaybackTask, which runs on a new thread.
                String photoPath = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + timestamp + ".png";
                if (ImageUtils.save(captureBitmap, photoPath, Bitmap.CompressFormat.PNG)) {
                    ToastUtil.showToast(this, getString(R.string.download_hint));
                    new Thread(new PlaybackTask(photoPath, timestamp, 0)).start();
                } else {
                    ToastUtil.showToast(this, getString(R.string.capture_failed));
                }
                snapshotView.setVisibility(View.INVISIBLE);
                shotButton.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.VISIBLE);
                recordButton.setVisibility(View.VISIBLE);
                zoomButton.setVisibility(View.VISIBLE);
            } else {
                shotButton.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.VISIBLE);
                recordButton.setVisibility(View.VISIBLE);
                zoomButton.setVisibility(View.VISIBLE);
                ToastUtil.showToast(this, getString(R.string.capture_failed));
            }
        } else if (v == zoomButton) {
            if (zoomView.getVisibility() == View.VISIBLE) {
                zoomLabel.setVisibility(View.GONE);
                zoomView.setVisibility(View.GONE);
            } else {
                zoomLabel.setVisibility(View.VISIBLE);
                zoomView.setVisibility(View.VISIBLE);
            }
        } else if (v == recordButton) {
            // Pending toggles are removed first, so several taps within 100 ms produce one
            // message; handler is null after onDestroy.
            if (null != handler) {
                handler.removeMessages(2560);
                handler.sendEmptyMessageDelayed(2560, 100);
            }
        }
    }

    /**
     * Static helper that takes the activity explicitly. It hides and deselects the bottom panel
     * and record button, shows the back and shot buttons, and disposes an active subscription.
     */
    public static void resetControls(PlaybackActivity activity) {
        activity.bottomPanel.setVisibility(View.GONE);
        activity.recordButton.setSelected(false);
        activity.bottomPanel.setSelected(false);
        activity.backButton.setVisibility(View.VISIBLE);
        activity.shotButton.setVisibility(View.VISIBLE);
        Disposable disposable = activity.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            activity.disposable.dispose();
        }
    }

    public final void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        app = MicroscopeApp.instance;
        // Registered before any stream request so that device replies reach the bridge; onDestroy
        // unregisters it.
        DeviceClientHelper.getClient().registerNotifyListener(notifyListener);
        snapshotView = findViewById(R.id.ivImage);
        videoView = findViewById(R.id.streamView);
        videoView.setAspectRatio(3);
        videoView.setOnErrorListener(errorListener);
        videoView.setOnCompletionListener(completionListener);
        videoView.setOnPreparedListener(preparedListener);
        loadingBar = findViewById(R.id.playback_rt_stream_loading);
        captureArea = findViewById(R.id.rl_img_save);
        zoomLabel = findViewById(R.id.tv_Label_XY);
        backButton = findViewById(R.id.ivItem1);
        shotButton = findViewById(R.id.tvItem2);
        bottomPanel = findViewById(R.id.ll_video_luzhi);
        extraButton = findViewById(R.id.iv_video_icon);
        timeText = findViewById(R.id.tv_xy_test);
        findViewById(R.id.ivItem1).setOnClickListener(new BackClickListener(this));
        playButton = findViewById(R.id.rts_play);
        zoomView = findViewById(R.id.ivLabel_Vieww);
        zoomView.setImageFromResource(this, R.drawable.ic_zoom_play_default);
        zoomButton = findViewById(R.id.tvBiaoDing);
        recordButton = findViewById(R.id.tvItem3);
        // 事件
        shotButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        // The notify dialog is built once here and reused. The bridge dismisses it or changes its
        // progress bar and message, and its exit action goes to BackPressDismissListener.
        BackPressDismissListener dismissListener = new BackPressDismissListener(this);
        Bundle args = new Bundle();
        args.putInt("mTitleId", R.string.thumbnail);
        args.putInt("mProgressBarStyle", 1);
        args.putInt("mContentId", -1);
        args.putInt("mConfirmButtonId", R.string.action_exit);
        NotifyDialog dialog = new NotifyDialog();
        dialog.listener = dismissListener;
        dialog.setArguments(args);
        notifyDialog = dialog;
        zoomView.setScaleListener(new ZoomPositionListener(this));
    }

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // stopPlayback runs first, so the device is asked to close the stream and any running
        // recording is finalized.
        stopPlayback();
        dismissNotifyDialog();
        dismissWaitingDialog();
        super.onDestroy();
        if (null != thumbnailGenerator) {
            thumbnailGenerator.close();
        }
        if (null != frameCodec) {
            frameCodec.c(null);
            frameCodec.b();
            frameCodec = null;
        }
        // After this call, device notifications no longer reach the bridge for this activity.
        DeviceClientHelper.getClient().unregisterNotifyListener(notifyListener);
        if (null != handler) {
            // Pending record toggles and bridge posts are dropped; code elsewhere checks handler
            // for null after this.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (intercomHelper != null) {
            intercomHelper.release();
            // Clearing the singleton makes the next talk session build a new AudioRecorder.
            AudioRecorder.instance = null;
            intercomHelper = null;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen always stops the stream; onResume requests a new one.
        stopPlayback();
        if (realtimeStream != null) {
            realtimeStream.unregisterStreamListener(realTimeListener);
            realtimeStream.release();
            realtimeStream = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Continues only when the current Wi-Fi name contains one of these two substrings;
        // otherwise it shows a toast and finishes.
        if (!AppUtils.getWifiSsid().contains("DDLM1") && !AppUtils.getWifiSsid().contains("wifi_camera_")) {
            ToastUtil.showToast(this, getString(R.string.connect_exception));
            onBackPressed();
        } else {
            if (videoView != null && videoView.getVisibility() != View.VISIBLE) {
                videoView.setVisibility(View.VISIBLE);
            }
            syncCameraState();
            // A stream is requested only when none is receiving, so resuming with a live stream
            // does not send a second open request.
            if (!isStreaming()) {
                openRtStream();
            }
        }
    }

    /**
     * Every step checks for null or a flag, so repeated calls skip work that is already done.
     */
    public final void stopPlayback() {
        if (videoView != null) {
            if (videoView.mediaPlayer != null) {
                videoView.mediaPlayer.stop();
                videoView.mediaPlayer.release();
                videoView.mediaPlayer = null;
                videoView.currentState = 0;
                videoView.targetState = 0;
                AudioManager am = (AudioManager) videoView.context.getSystemService(Context.AUDIO_SERVICE);
                am.abandonAudioFocus(null);
            }
            videoView.prepared = false;
            videoView.release(true);
            IMediaPlayer servicePlayer = MediaPlayerService.mediaPlayer;
            if (servicePlayer != null) {
                if (servicePlayer.isPlaying()) {
                    MediaPlayerService.mediaPlayer.stop();
                }
                MediaPlayerService.mediaPlayer.release();
                MediaPlayerService.mediaPlayer = null;
            }
            MediaPlayerService.mediaPlayer = null;
        }
        if (this.profilingStarted) {
            IjkMediaPlayer.native_profileEnd();
        }
        this.profilingStarted = false;
        // The device is asked to close its stream if one is receiving or a close is pending; the
        // reply is read but not acted on.
        if (isStreaming() || pendingStreamClose) {
            int cameraIndex = app.mediaConfig != null ? app.mediaConfig.cameraIndex : 0;
            DeviceClientHelper.getClient().tryToCloseRTStream(cameraIndex, new SendResponse() {
                @Override
                public void onResponse(Integer o) {
                    ((Integer) o).intValue();
                }
            });
        }
        // Because of this call, every path that stops playback also saves a running recording.
        stopLocalRecording();
        // Clearing realtimeStream makes isStreaming false, which lets openRtStream send a new
        // request.
        if (realtimeStream != null) {
            realtimeStream.close();
            realtimeStream = null;
        }
        loadingBar.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Only types 0 and 1 are handled, and any other type does nothing. The stream and its listener
     * are created once, and setup runs only when the stream is not already receiving, so a call on
     * a live stream changes nothing.
     */
    public final void startRealtimeStream(int streamType, int port) {
        if (streamType == 0 || streamType == 1) {
            if (realtimeStream == null) {
                realtimeStream = new RealtimeStream(streamType);
                realtimeStream.registerStreamListener(realTimeListener);
            }
            if (!realtimeStream.isReceiving()) {
                // Type 0 binds to the device's address; type 1, which the bridge uses, gives only
                // the port.
                if (streamType == 0) {
                    realtimeStream.create(port, DeviceClientHelper.getClient().getAddress());
                } else {
                    realtimeStream.create(port);
                }
                realtimeStream.setSoTimeout(5000);
                realtimeStream.useDeviceTimestamp(true);
                realtimeStream.configure(6666, 1234);
            }
        }
    }

    public final boolean isStreaming() {
        return realtimeStream != null && realtimeStream.isReceiving();
    }

    /**
     * Sends only the request; the stream itself is built when the device's open notification
     * reaches the bridge. Camera index 1 uses the rear frame rate and any other index the front
     * one, and 30 is used when there are no camera settings.
     */
    public final void openRtStream() {
        if (isStreaming()) return;
        if (MicroscopeApp.instance.settings == null) {
            Logger.debug("AppUtils", "getRtsFormat: settingInfo is null");
        }
        int cameraIndex = app.mediaConfig != null ? app.mediaConfig.cameraIndex : 0;
        int resLevel = FileUtils.getResLevel();
        // Width and height come from the stored resolution level as imageSize[0] and imageSize[1].
        int[] imageSize = FileUtils.getResolutionSize(resLevel);
        DeviceClient client = DeviceClientHelper.getClient();
        int framerate = 30;
        CameraSettings mediaConfig = MicroscopeApp.instance.mediaConfig;
        if (mediaConfig != null) {
            //后置
            if (cameraIndex == 1) {
                framerate = mediaConfig.rearFrameRate;
            } else {    //前置
                framerate = mediaConfig.frontFrameRate;
            }
        }
        client.tryToOpenRTStream(cameraIndex, 1, imageSize[0], imageSize[1], framerate,
                new SendResponse() {
                    @Override
                    public void onResponse(final Integer o) {
                        Integer status = (Integer) o;
                        // The response status is handed to OpenStreamLogRunnable on the UI thread.
                        runOnUiThread(new OpenStreamLogRunnable(this, status));
                    }
                });
    }

    /**
     * Closes the generator and drains the pending queue. Only the number of drained items is kept,
     * each becoming a null entry passed to generateThumbnails. Nothing is passed on when the queue
     * was empty.
     */
    public final void clearThumbnailQueue() {
        if (null != thumbnailGenerator) {
            thumbnailGenerator.close();
        }
        // 清空并生成缓存
        final ArrayList<FileEntry> list = new ArrayList<>();
        final AndroidLogHandler queueHolder = thumbQueueHolder;
        while (((Queue) queueHolder.buffer).peek() != null) {
            ((Queue) queueHolder.buffer).poll();
            list.add(null);
        }
        if (list.size() > 0) {
            generateThumbnails(list);
        }
    }

    /**
     * Dismisses the dialog only when it is shown on a live activity, but always drops the
     * reference, so the bridge creates a new dialog next time.
     */
    public final void dismissWaitingDialog() {
        if (waitingDialog != null) {
            if (waitingDialog.isShowing() && !isDestroyed()) {
                waitingDialog.dismiss();
            }
            waitingDialog = null;
        }
    }

    /**
     * Collects the device paths whose local thumbnail file is missing and asks the device for
     * covers of those. An empty input, or no missing file, instead dismisses the notify dialog on
     * the UI thread.
     */
    public final void generateThumbnails(List<FileEntry> paths) {
        if (null == paths) return;
        final ArrayList<String> list = new ArrayList<>();
        for (FileEntry entry : paths) {
            // A cameraFlag of "1" stores the thumbnail under RMedia; anything else, including a
            // null entry, stores it under FMedia. The file name comes from
            // FileUtils.buildSplitName.
            String cameraType = null != entry && "1".equals(entry.cameraFlag) ? "RMedia" : "FMedia";
            String dirPath = FileUtils.createDirs(app.rootPathName, app.appLabel, cameraType, ".thumbnail");
            String fileName = FileUtils.buildSplitName(entry);
            String filePath = dirPath + File.separator + fileName;
            boolean isNeedGenerate = TextUtils.isEmpty(filePath) || !new File(filePath).exists();
            if (isNeedGenerate && null != entry) {
                list.add(entry.path);
            }
        }
        if (list.size() != 0) {
            // Any reply other than 1 clears the pending thumbnail queue.
            DeviceClientHelper.getClient().tryToRequestVideoCover(list, new SendResponse() {
                @Override
                public void onResponse(Integer o) {
                    if (((Integer) o) != 1) {
                        ((Queue) thumbQueueHolder.buffer).clear();
                    }
                }
            });
        } else {
            // 关闭对话框
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseDialogFragment dialog = notifyDialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Copies the device's recording and talk state from the camera settings; with no settings,
     * both stay unchanged.
     */
    public final void syncCameraState() {
        CameraSettings mConfig = app.mediaConfig;
        //更新录像状态
        if (mConfig != null) {
            if (recordingState != mConfig.cameraRecordingState) {
                recordingState = mConfig.cameraRecordingState;
            }
            if (talkActive != mConfig.talkActive) {
                talkActive = mConfig.talkActive;
            }
        }
    }

    /**
     * 是否以宽度为基准
     *
     * @return
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * 以屏幕宽度为基准时，该值为宽的大小，否则为高的大小
     */
    @Override
    public float getSizeInDp() {

        return 375;
    }

    /**
     * Send-state callback: it stops the intercom send thread at once and clears talkActive on the
     * handler's thread. After onDestroy the handler is null, so only the thread stop happens.
     */
    @Override
    public void onState(int state, String msg) {
        if (intercomManager != null) {
            intercomManager.stopSendDataThread();
        }
        if (null != handler) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    talkActive = false;
                }
            });
        }
    }

    //开始录像
    private void startLocalRecording() {
        Logger.debug("录像", "开始录像---mRecordVideo" + (recorder == null));
        // Reuses an existing recorder or creates one; the listener and the external-directory flag
        // are set before each start.
        if (recorder == null) {
            recorder = new VideoRecorder(this);
        }
        VideoRecorder videoRecorder = recorder;
        PlaybackPlayerListener recordListener = new PlaybackPlayerListener(this);
        videoRecorder.useCustomDirectory = true;
        videoRecorder.listener = recordListener;
        System.out.println("走到这里-1-");
        // Only a successful start posts PreparedNotifier through ClientContext. A failed start
        // leaves recordPrepared unchanged.
        if (videoRecorder.startRecording()) {
            ClientContext.post(new PreparedNotifier(videoRecorder));
        }
    }

    //结束录像
    public final void stopLocalRecording() {
        // Stops the recorder, then reads the saved file's header to extract an embedded thumbnail.
        // With no recorder, only recordPrepared is cleared.
        if (recorder != null) {
            System.out.println("输出的路径-22-" + recorder.outputPath);
            // The output path is taken before stopping and is then used for the thumbnail scan.
            String path = recorder.outputPath;
            recorder.stopRecording(Boolean.FALSE);
            Logger.debug("PlaybackActivity -- ", "stopLocalRecording:" + path);
            // PlaybackNotifier.listener gets an empty ThumbCallback before any postError call below.
            PlaybackNotifier.listener = new ThumbCallback() {
            };
            // 从录像的 AVI 文件头中读取缩略图
            if (TextUtils.isEmpty(path)) {
                Logger.debug("AviThumbUtil", "getRecordVideoThumb parameter is empty!");
                PlaybackNotifier.postError("params is not be empty.");
            } else {
                // headerData holds at most the first 307200 bytes of the file, filled 1024 bytes
                // at a time; the four-byte arrays receive single header fields.
                byte[] readBuffer = new byte[1024];
                byte[] headerData = new byte[307200];
                byte[] secPerFrameBytes = new byte[4];
                byte[] frameCountBytes = new byte[4];
                byte[] widthBytes = new byte[4];
                byte[] heightBytes = new byte[4];
                byte[] thumbSizeBytes = new byte[4];
                File file = new File(path);
                System.out.println("输出的路径--" + path);
                // A missing file produces no thumbnail and no error call.
                if (file.exists()) {
                    MediaMeta thumbInfo = new MediaMeta();
                    thumbInfo.path = path;
                    FileInputStream stream = null;
                    try {
                        stream = new FileInputStream(file);
                        int thumbPos = -1;
                        long duration = 0L;
                        long thumbSize = 0L;
                        int total = 0;
                        int read;
                        // thumbPos carries the marker position found on an earlier chunk, and
                        // thumbSize stays 0 until the header has been parsed.
                        while ((read = stream.read(readBuffer)) != -1) {
                            int newTotal = total + read;
                            // A chunk is copied only if it fits entirely within the first 307200
                            // bytes.
                            if (newTotal <= 307200) {
                                System.arraycopy(readBuffer, 0, headerData, total, read);
                            }
                            // Parsing stops once 306176 bytes have been read; later chunks are
                            // only counted until the end of the file.
                            if (newTotal < 306176) {
                                int pos;
                                // The header is parsed once, on the first chunk that brings the
                                // total to at least 30720 bytes, reading fields at offsets 32, 48,
                                // 64 and 68.
                                if (newTotal >= 30720 && thumbSize == 0L) {
                                    System.arraycopy(headerData, 32, secPerFrameBytes, 0, 4);
                                    System.arraycopy(headerData, 48, frameCountBytes, 0, 4);
                                    System.arraycopy(headerData, 64, widthBytes, 0, 4);
                                    System.arraycopy(headerData, 68, heightBytes, 0, 4);
                                    long frameCount = PlaybackNotifier.bytesToLong(frameCountBytes, true);
                                    long secPerFrame = PlaybackNotifier.bytesToLong(secPerFrameBytes, true);
                                    long width = PlaybackNotifier.bytesToLong(widthBytes, true);
                                    long height = PlaybackNotifier.bytesToLong(heightBytes, true);
                                    // Duration is frameCount divided by the frames per second,
                                    // 1E6/secPerFrame. A secPerFrame of 40000 gives 25 per second,
                                    // so 250 frames give 10. A zero secPerFrame keeps the duration
                                    // at 0.
                                    if (secPerFrame > 0L) {
                                        duration = (long) Math.floor(frameCount / (1E06F / secPerFrame));
                                    }
                                    thumbInfo.width = (int) width;
                                    thumbInfo.height = (int) height;
                                    thumbInfo.duration = (int) duration;
                                    // 查找第一个 "00dc" 视频帧块，位置指向其后
                                    pos = thumbPos;
                                    // The scan starts at index 3 because each test looks back
                                    // three bytes. pos points just past the four-byte marker, and
                                    // the next four bytes are read as the thumbnail size.
                                    for (int index = 3; index < 307200; index++) {
                                        if (headerData[index - 3] == 48 && headerData[index - 2] == 48
                                                && headerData[index - 1] == 100 && headerData[index] == 99) {
                                            pos = index + 1;
                                            break;
                                        }
                                    }
                                    if (-1 != pos) {
                                        System.arraycopy(headerData, pos, thumbSizeBytes, 0, 4);
                                        thumbSize = PlaybackNotifier.bytesToLong(thumbSizeBytes, true);
                                    }
                                    Logger.info("AviThumbUtil", "getRecordVideoThumb firstThumbPos ==> " + pos);
                                    Logger.info("AviThumbUtil", "getRecordVideoThumb thumbSize ==> " + thumbSize);
                                    Logger.info("AviThumbUtil", "getRecordVideoThumb allFrameCount ==> " + frameCount);
                                    Logger.info("AviThumbUtil", "getRecordVideoThumb secPerFrame ==> " + secPerFrame);
                                    Logger.info("AviThumbUtil", "getRecordVideoThumb duration =====> " + duration);
                                    Logger.info("AviThumbUtil", "getRecordVideoThumb width ==> " + width);
                                    Logger.info("AviThumbUtil", "getRecordVideoThumb height ==> " + height);
                                    // A zero size or zero duration reports an error and ends the
                                    // read.
                                    if (thumbSize == 0L || duration == 0L) {
                                        PlaybackNotifier.postError("thumbnail is null.");
                                        break;
                                    }
                                } else {
                                    pos = thumbPos;
                                }
                                // With pos 5000 and thumbSize 20000, thumbEnd is 25000. The copy
                                // waits until 26024 bytes have been read, then takes
                                // headerData[5004..25004), because the data starts after the four
                                // size bytes.
                                if (thumbSize > 0L) {
                                    long thumbEnd = pos + thumbSize;
                                    if (newTotal >= 1024L + thumbEnd) {
                                        int size = (int) thumbSize;
                                        byte[] thumbData = new byte[size];
                                        // Data that would run past the 307200-byte buffer is
                                        // reported as not enough instead of being copied.
                                        if (thumbEnd + 4L <= 307200) {
                                            pos += 4;
                                            System.arraycopy(headerData, pos, thumbData, 0, size);
                                            // The thumbnail bytes and header info are posted
                                            // through ClientContext in a ThumbResultTask, and
                                            // reading stops.
                                            ClientContext.post(new MediaSaveTask(thumbData, thumbInfo));
                                            break;
                                        }
                                        PlaybackNotifier.postError("thumbnail data is not enough.");
                                        break;
                                    }
                                }
                                thumbPos = pos;
                            }
                            total = newTotal;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        PlaybackNotifier.postError(e.getMessage());
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // Dropping the recorder makes the next start create a fresh one.
            recorder = null;
        }
        recordPrepared = false;
    }

    /**
     * Acts on errorDialog, not on notifyDialog. It dismisses that dialog only when it is shown on
     * a live activity, and always drops the reference.
     */
    public final void dismissNotifyDialog() {
        if (errorDialog != null) {
            if (errorDialog.isShowing() && !isDestroyed()) {
                errorDialog.dismiss();
            }
            errorDialog = null;
        }
    }
}
