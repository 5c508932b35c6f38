/*
 * Turns device notifications into changes on a PlaybackActivity, reading and writing its public
 * fields and calling its methods directly. Keep-alive and empty topics are ignored. A notification
 * with a non-zero error type takes the failure path; any other is mapped from its topic to a small
 * number and handled by that case. Most cases return on their own, but the two stream-open topics
 * break out with port 2224 or 2225 into shared code. That code builds the RealtimeStream, starts
 * the video view and completes a pending resolution change.
 */
package com.lorvalin.mic.jieli.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.jieli.view.NotifyDialog;
import com.lorvalin.mic.jieli.view.WaitingDialog;
import com.jieli.lib.dv.control.intercom.IntercomManager;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.player.VideoThumbnail;
import com.jieli.lib.dv.control.receiver.listener.OnNotifyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.media.ToastUtil;
import app.media2.AudioCaptureTask;
import app.media2.AudioRecorder;
import app.media2.DeviceClientHelper;
import app.media2.DeviceRepository;
import app.media2.FileDownloader;
import app.media2.FileEntry;
import app.media2.FileUtils;
import app.media2.ThumbnailHolder;

import app.recorder.CameraSettings;
import app.recorder.SettingsPrefs;

import playback.PlaybackPlayerCallback;
import playback.PlaybackCompletionListener;

public class PlaybackActivityBridge implements OnNotifyListener {

    /**
     * The activity whose state this bridge updates; it is also the context for toasts, dialogs,
     * preferences and sounds.
     */
    public final PlaybackActivity owner;

    public PlaybackActivityBridge(PlaybackActivity act) {
        owner = act;
    }

    @Override
    public void onNotify(Object o) {
        // The payload is cast to NotifyInfo, and a null one is ignored.
        NotifyInfo info = (NotifyInfo) o;
        Objects.toString(info);
        if (info == null) return;
        String topic = info.getTopic();
        // Only non-empty topics other than CTP_KEEP_ALIVE are handled.
        if (!TextUtils.isEmpty(topic) && !topic.equals("CTP_KEEP_ALIVE")) {

            // Failure path: the waiting dialog closes, a recording state of 0 becomes 2, and any
            // resolution change in progress is abandoned.
            if (info.getErrorType() != 0) {
                owner.dismissWaitingDialog();
                if (owner.recordingState == 0) {
                    owner.recordingState = 2;
                }

                if (owner.resolutionChanging) {
                    owner.resolutionChanging = false;
                    owner.resetState();
                }

                // List and thumbnail failures close the notify dialog; thumbnail failures also
                // drain the pending queue and show a toast.
                switch (topic) {
                    case "BEHIND_MEDIA_FILES_LIST":
                    case "FORWARD_MEDIA_FILES_LIST":
                        if (owner.notifyDialog != null && owner.notifyDialog.isShowing()) {
                            owner.notifyDialog.dismiss();
                        }
                        break;
                    case "THUMBNAILS":
                    case "MULTI_COVER_FIGURE":
                        if (owner.notifyDialog != null && owner.notifyDialog.isShowing()) {
                            owner.notifyDialog.dismiss();
                        }
                        owner.clearThumbnailQueue();
                        ToastUtil.showToast(owner, owner.getString(R.string.get_thumb_failed));
                        break;
                    case "VIDEO_CYC_SAVEFILE":
                        ToastUtil.showToast(owner, owner.getString(R.string.toast_saving_circle_file_failed));
                        break;
                    default:
                        break;
                }
                // The error code then adds its own action: 15 shows the device_full message and
                // resyncs, 16 resets the camera index to 0 before resyncing, and 17 stops
                // playback. Other codes do nothing more.
                switch (info.getErrorType()) {
                    case 15: {
                        ToastUtil.showToast(owner, owner.getString(R.string.device_full));
                        owner.syncCameraState();
                        break;
                    }
                    case 16: {
                        MicroscopeApp.instance.mediaConfig.cameraIndex = 0;
                        owner.syncCameraState();
                        break;
                    }
                    case 17: {
                        owner.stopPlayback();
                        break;
                    }
                    default:
                        break;
                }
            } else {
                int topicType;
                // Maps the topic to the case number used below. Unknown topics get -1 and reach
                // the default case, which returns.
                switch (topic) {
                    case "MULTI_COVER_FIGURE":
                        topicType = 0;
                        break;
                    case "THUMBNAILS":
                        topicType = 1;
                        break;
                    case "VIDEO_CTRL":
                        topicType = 2;
                        break;
                    case "VIDEO_CYC_SAVEFILE":
                        topicType = 3;
                        break;
                    case "BEHIND_MEDIA_FILES_LIST":
                        topicType = 4;
                        break;
                    case "FILES_DELETE":
                        topicType = 5;
                        break;
                    case "RT_TALK_CTL":
                        topicType = 6;
                        break;
                    case "PHOTO_CTRL":
                        topicType = 7;
                        break;
                    case "FORWARD_MEDIA_FILES_LIST":
                        topicType = 8;
                        break;
                    case "VIDEO_FINISH":
                        topicType = 9;
                        break;
                    case "OPEN_RT_STREAM":
                        topicType = 10;
                        break;
                    case "CLOSE_RT_STREAM":
                        topicType = 11;
                        break;
                    case "CLOSE_PULL_RT_STREAM":
                        topicType = 12;
                        break;
                    case "OPEN_PULL_RT_STREAM":
                        topicType = 13;
                        break;
                    case "PULL_VIDEO_STATUS":
                        topicType = 14;
                        break;
                    default:
                        topicType = -1;
                        break;
                }

                // Assigned only by cases 10 and 13, the only cases that break out of the switch.
                // Every other case returns, so the stream setup after the switch runs only for the
                // two open topics.
                int port;
                switch (topicType) {
                    // Thumbnail topics: status "0" attaches the shared VideoThumbnail, created
                    // once under a lock, and opens it on port 2226 at the device address. Status
                    // "1" closes the notify dialog, and any other status is ignored.
                    case 0:
                    case 1:
                        if (info.getParams() == null) {
                            return;
                        }
                        if ("0".equals(info.getParams().get("status"))) {
                            if (owner.thumbnailGenerator == null) {
                                if (ThumbnailHolder.instance == null) {
                                    synchronized (ThumbnailHolder.class) {
                                        if (ThumbnailHolder.instance == null) {
                                            ThumbnailHolder.instance = new VideoThumbnail();
                                        }
                                    }
                                }
                                owner.thumbnailGenerator = ThumbnailHolder.instance;
                            }

                            owner.thumbnailGenerator.create(2226, DeviceClientHelper.getClient().getAddress());
                            // Frames from the generator go to PlaybackFrameListener, which
                            // receives this bridge.
                            owner.thumbnailGenerator.setOnFrameListener(new PlaybackFrameListener(this));
                            return;
                        }
                        if ("1".equals(info.getParams().get("status"))) {
                            if (owner.notifyDialog != null && owner.notifyDialog.isShowing()) {
                                owner.notifyDialog.dismiss();
                            }
                        }
                        return;
                    // Recording control: status "1" marks recording, any other non-empty status
                    // marks it stopped, and an empty status changes nothing.
                    case 2: {
                        if (info.getParams() == null) {
                            return;
                        }
                        String status = (String) info.getParams().get("status");
                        if (!TextUtils.isEmpty(status)) {
                            if ("1".equals(status)) {
                                owner.recordingState = 1;
                                int cameraIndex = owner.app.mediaConfig.cameraIndex;
                                CameraSettings config = MicroscopeApp.instance.mediaConfig;
                                int resolution = config != null ? (cameraIndex == 1 ? config.rearResolution : config.frontResolution) : 1;
                                int resLevel = FileUtils.getResLevel();
                                // When both the configured resolution and the stored level are 2,
                                // the stream is stopped, level 1 is saved for the current camera
                                // and resolutionChanging is set. A later close notification with
                                // status "1" (case 11 or 12) then reopens the stream.
                                if (resolution == 2 && resLevel == 2) {
                                    if (owner.isStreaming()) {
                                        owner.stopPlayback();
                                    }

                                    owner.resolutionChanging = true;
                                    MicroscopeApp app = MicroscopeApp.instance;
                                    if (app.mediaConfig.cameraIndex == 1) {
                                        // Camera index 1 stores rt_rear_res_level and any other
                                        // index stores rt_front_res_level, both in the
                                        // wifi_camera_tab preferences.
                                        SharedPreferences.Editor editor = app.getSharedPreferences("wifi_camera_tab", Context.MODE_PRIVATE).edit();
                                        editor.putInt("rt_rear_res_level", 1);
                                        editor.apply();
                                    } else {
                                        SharedPreferences.Editor editor = app.getSharedPreferences("wifi_camera_tab", Context.MODE_PRIVATE).edit();
                                        editor.putInt("rt_front_res_level", 1);
                                        editor.apply();
                                    }

                                    // No dialog is shown once the activity is destroyed.
                                    if (owner.isDestroyed()) {
                                        return;
                                    }

                                    // The waiting dialog is created once and shown only when it is
                                    // not already showing; dismissWaitingDialog clears it later.
                                    if (owner.waitingDialog == null) {
                                        owner.waitingDialog = new WaitingDialog();
                                        owner.waitingDialog.message = owner.getString(R.string.hs_uvca_upgrade);
                                    }

                                    WaitingDialog waitingDialog = owner.waitingDialog;
                                    if (!waitingDialog.isShowing()) {
                                        waitingDialog.show(owner.getSupportFragmentManager(), "waiting_dialog");
                                    }
                                }

                                return;
                            }

                            owner.recordingState = 2;
                        }

                        return;
                    }
                    // Loop-save result: a toast appears when params exist and the status is not
                    // "1"; no params means no toast.
                    case 3: {
                        if (info.getParams() != null && !"1".equals(info.getParams().get("status"))) {
                            ToastUtil.showToast(owner, owner.getString(R.string.toast_saving_circle_file_failed));
                        }

                        return;
                    }
                    // File list topics: type "0" means an empty list, which is shown by hiding the
                    // dialog's progress bar and setting its message. Otherwise the list file at
                    // path is downloaded from the device on port 8080, but only when the path
                    // belongs to the current camera.
                    case 4:
                    case 8: {
                        if (info.getParams() == null) {
                            return;
                        }
                        String type = (String) info.getParams().get("type");
                        if ("0".equals(type)) {
                            if (owner.notifyDialog == null) {
                                return;
                            }
                            // Both the stored messageId and the visible text are set, so the
                            // message applies whether or not messageView exists yet.
                            ProgressBar progressBar = owner.notifyDialog.progressBar;
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }

                            NotifyDialog dialog = owner.notifyDialog;
                            dialog.messageId = R.string.empty_list;
                            TextView messageView = dialog.messageView;
                            if (messageView != null) {
                                messageView.setText(R.string.empty_list);
                            }

                            return;
                        }

                        String path = (String) info.getParams().get("path");
                        if (!TextUtils.isEmpty(path) && FileUtils.isDcimPath(path) == owner.app.mediaConfig.cameraIndex) {
                            FileDownloader.download(FileUtils.buildHttpUrl(DeviceClientHelper.getClient().getAddress(), 8080, path), new VideoListCallback(this));
                        }

                        return;
                    }
                    // Deletion: applies only to file type 2 and a non-empty local list, and
                    // removes the first entry with the same path.
                    case 5: {
                        if (info.getParams() == null)
                            return;
                        String path = (String) info.getParams().get("path");
                        if (TextUtils.isEmpty(path)) return;
                        List<FileEntry> mediaList = owner.mediaList;
                        if (mediaList != null && mediaList.size() > 0 && FileUtils.getFileType(path) == 2) {
                            for (int index = 0; index < owner.mediaList.size(); ++index) {
                                if (path.equals(owner.mediaList.get(index).path)) {
                                    owner.mediaList.remove(index);
                                    DeviceRepository repository = DeviceRepository.getInstance();
                                    List<FileEntry> files;
                                    synchronized (repository.mediaFiles) {
                                        files = repository.mediaFiles;
                                    }
                                    // The same index is removed from the repository's list, so the
                                    // two lists must stay in the same order and size.
                                    files.remove(index);
                                    if (owner.pathList.size() > 0) {
                                        owner.pathList.remove(path);
                                    }

                                    // DelayedActivityTask runs 300 ms later on the activity's
                                    // handler.
                                    owner.handler.postDelayed(new DelayedActivityTask(this), 300L);
                                    return;
                                }
                            }
                        }

                        return;
                    }
                    // Talk control: status "1" starts microphone capture and the intercom send
                    // thread. Any other status releases the recorder and stops sending, and no
                    // params changes nothing.
                    case 6:
                        if (info.getParams() != null) {
                            owner.talkActive = "1".equals(info.getParams().get("status"));
                            if (owner.talkActive) {
                                if (owner.intercomHelper == null) {
                                    // AudioRecorder is a lazily built singleton, and the activity
                                    // becomes its record listener.
                                    if (AudioRecorder.instance == null) {
                                        synchronized (AudioRecorder.class) {
                                            if (AudioRecorder.instance == null) {
                                                AudioRecorder.instance = new AudioRecorder();
                                            }
                                        }
                                    }
                                    owner.intercomHelper = AudioRecorder.instance;
                                    owner.intercomHelper.listener = owner;
                                }

                                AudioRecorder recorder = owner.intercomHelper;
                                boolean started = false;
                                // If the recorder is already recording, nothing new starts and the
                                // intercom manager is left as it is.
                                if (!recorder.recording) {
                                    if (recorder.audioRecord == null) {
                                        recorder.initRecorder();
                                    }
                                    AudioRecord audioRecord = recorder.audioRecord;
                                    if (audioRecord != null) {
                                        // startRecording runs only if initAudioRecord produced an
                                        // AudioRecord, but the capture thread starts either way.
                                        audioRecord.startRecording();
                                        recorder.recording = true;
                                    }
                                    new Thread(new AudioCaptureTask(recorder)).start();
                                    started = true;
                                }
                                if (!started) {
                                    return;
                                }

                                // The intercom manager for the device address gets a send thread
                                // and reports its send state back to the activity's onState.
                                owner.intercomManager = IntercomManager.getInstance(DeviceClientHelper.getClient().getAddress());
                                owner.intercomManager.initSendThread();
                                owner.intercomManager.setOnSendStateListener(owner);
                                return;
                            }
                            if (owner.intercomHelper != null) {
                                owner.intercomHelper.release();
                            }

                            if (owner.intercomManager != null) {
                                owner.intercomManager.stopSendDataThread();
                            }
                        }

                        return;
                    // Photo taken: the R.raw.photo sound plays unless the alarm stream volume is
                    // 0.
                    case 7: {
                        if (info.getParams() == null) return;
                        AudioManager audioManager = (AudioManager) owner.getSystemService(Context.AUDIO_SERVICE);
                        int volume = 0;
                        if (audioManager != null) {
                            volume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
                        }
                        if (volume != 0) {
                            MediaPlayer player = MediaPlayer.create(owner, R.raw.photo);
                            player.setOnCompletionListener(new PlaybackCompletionListener(owner));
                            player.start();
                        }
                        // 无用逻辑
                        String desc = (String) info.getParams().get("desc");
                        if (!TextUtils.isEmpty(desc)) {
                            desc.replaceAll("\\\\", "");
                        }

                        return;
                    }
                    // Recording finished: status "1" marks recording and anything else marks it
                    // stopped. A desc entry is added to the list only when the list exists, the
                    // entry is valid and its camera matches the current one.
                    case 9: {
                        if (info.getParams() == null) {
                            return;
                        }
                        if ("1".equals((String) info.getParams().get("status"))) {
                            owner.recordingState = 1;
                        } else {
                            owner.recordingState = 2;
                        }

                        String desc = (String) info.getParams().get("desc");
                        if (!TextUtils.isEmpty(desc)) {
                            FileEntry entry = DeviceRepository.parseEntry(desc.replaceAll("\\\\", ""));
                            if (entry != null) {
                                int entryCamera = "1".equals(entry.cameraFlag) ? 1 : 0;
                                if (owner.mediaList == null || !entry.valid || entryCamera != owner.app.mediaConfig.cameraIndex) {
                                    return;
                                }
                                int index;
                                // The list is kept newest first, so the index advances while the
                                // new entry is older. For example, times 30, 20, 10 and an entry
                                // of 25 give index 1 and the list 30, 25, 20, 10.
                                for (index = 0; index < owner.mediaList.size() && entry.time.getTimeInMillis() < owner.mediaList.get(index).time.getTimeInMillis(); ++index) {
                                }

                                if (index <= owner.mediaList.size()) {
                                    owner.mediaList.add(index, entry);
                                    ArrayList<FileEntry> list = new ArrayList<>();
                                    list.add(entry);
                                    // A thumbnail is then requested for the new entry alone.
                                    owner.generateThumbnails(list);
                                }
                            }
                        }

                        return;
                    }
                    // OPEN_RT_STREAM uses port 2224, which the setup below treats as the front
                    // camera.
                    case 10:
                        port = 2224;
                        break;
                    case 11:
                    case 12:
                        // Stream closed with status "1": the stream reopens only if a resolution
                        // change or a pending close was waiting, after both flags and the waiting
                        // dialog are cleared. Otherwise nothing happens.
                        if (info.getParams() != null && "1".equals(info.getParams().get("status"))) {
                            if (!owner.resolutionChanging && !owner.pendingStreamClose) {
                                return;
                            }

                            if (owner.resolutionChanging) {
                                owner.resolutionChanging = false;
                            }

                            if (owner.pendingStreamClose) {
                                owner.pendingStreamClose = false;
                            }

                            owner.dismissWaitingDialog();
                            owner.openRtStream();
                        }

                        return;
                    case 13:
                        // OPEN_PULL_RT_STREAM first clears the rear-camera flag in the
                        // wifi_camera_tab preferences if it is set, then uses port 2225.
                        if (SettingsPrefs.getPrefs(owner.app).getBoolean(FileUtils.toRearCameraName(owner.app.appLabel), false)) {
                            MicroscopeApp app = owner.app;
                            String key = FileUtils.toRearCameraName(app.appLabel);
                            SharedPreferences.Editor editor = app.getSharedPreferences("wifi_camera_tab", Context.MODE_PRIVATE).edit();
                            editor.putBoolean(key, false);
                            editor.apply();
                        }
                        port = 2225;
                        break;
                    // Video status: PlaybackCheckRunnable runs 100 ms later. It is skipped when
                    // params are missing or when the handler is gone after onDestroy.
                    case 14:
                        if (info.getParams() != null) {
                            owner.app.mediaConfig.rearViewReady = "1".equals(info.getParams().get("status"));
                            Handler handler = owner.handler;
                            if (handler != null) {
                                handler.postDelayed(new PlaybackCheckRunnable(this), 100L);
                            }
                        }

                        return;
                    default:
                        return;
                }

                // Shared stream start for both open topics; without params, nothing is started.
                if (info.getParams() != null) {
                    boolean isFront = port == 2224;
                    String widthText = (String) info.getParams().get("w");
                    String heightText = (String) info.getParams().get("h");
                    String formatText = (String) info.getParams().get("format");
                    int width;
                    // Width and height must be non-empty digit strings, or they become 0; a digit
                    // string beyond int range makes Integer.valueOf throw NumberFormatException.
                    if (!TextUtils.isEmpty(widthText) && TextUtils.isDigitsOnly(widthText)) {
                        width = Integer.valueOf(widthText);
                    } else {
                        width = 0;
                    }

                    int height;
                    if (!TextUtils.isEmpty(heightText) && TextUtils.isDigitsOnly(heightText)) {
                        height = Integer.valueOf(heightText);
                    } else {
                        height = 0;
                    }

                    // Format stays -1 when missing, and only format 0 sets the stream resolution.
                    int format = -1;
                    if (!TextUtils.isEmpty(formatText) && TextUtils.isDigitsOnly(formatText)) {
                        format = Integer.valueOf(formatText);
                    }

                    // An existing stream is reused; a new one is type 1, bound to the port only.
                    if (owner.realtimeStream == null) {
                        owner.startRealtimeStream(1, port);
                    }

                    if (format == 0) {
                        owner.realtimeStream.setResolution(width, height);
                    }

                    // Frame and sample rates come from the front settings for port 2224 and from
                    // the rear settings otherwise.
                    if (isFront) {
                        owner.realtimeStream.setFrameRate(owner.app.mediaConfig.frontFrameRate);
                        owner.realtimeStream.setSampleRate(owner.app.mediaConfig.frontSampleRate);
                    } else {
                        owner.realtimeStream.setFrameRate(owner.app.mediaConfig.rearFrameRate);
                        owner.realtimeStream.setSampleRate(owner.app.mediaConfig.rearSampleRate);
                    }

                    if (owner.videoView != null) {
                        // The player reads from a local TCP address. Profiling begins here, and
                        // profilingStarted lets stopPlayback end it.
                        String url = "tcp://127.0.0.1:6789";
                        if (!TextUtils.isEmpty(url)) {
                            Uri uri = Uri.parse(url);
                            IjkMediaPlayer.loadLibrariesOnce(null);
                            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
                            owner.profilingStarted = true;
                            PlaybackPlayerCallback playerCallback = new PlaybackPlayerCallback(owner);
                            owner.videoView.setMediaController(playerCallback);
                            owner.videoView.setRealtime(true);
                            owner.videoView.setVideoURI(uri);
                            owner.videoView.start();
                            // The play button hides and the spinner shows until realTimeListener
                            // receives the first video frame.
                            owner.playButton.setVisibility(View.GONE);
                            owner.loadingBar.setVisibility(View.VISIBLE);
                        }
                    }

                    boolean isPull = port == 2225;
                    // Completes a resolution change: the type derived from w and h replaces the
                    // stored rear resolution (port 2225) or front resolution when it differs.
                    // Missing current settings count as resolution 1.
                    if (owner.resolutionChanging) {
                        int resolution = FileUtils.getResolutionType(width, height);
                        CameraSettings config = owner.app.mediaConfig;
                        int index = config.cameraIndex;
                        CameraSettings current = MicroscopeApp.instance.mediaConfig;
                        if (resolution != (current != null ? (index == 1 ? current.rearResolution : current.frontResolution) : 1)) {
                            if (isPull)
                                config.rearResolution = resolution;
                            else
                                config.frontResolution = resolution;
                        }

                        owner.resolutionChanging = false;
                        owner.resetState();
                    }

                    int cameraIndex = owner.app.mediaConfig.cameraIndex;
                    // If the camera index differs from the one used at the previous stream start,
                    // the new index is recorded and the activity finishes.
                    if (owner.lastCameraIndex != cameraIndex) {
                        owner.lastCameraIndex = cameraIndex;
                        owner.onBackPressed();
                    }
                }
            }
        }

    }

}
