/*
 * Downloads a recording from the connected device and saves it as a local video while showing
 * progress. newInstance stores the file info. onActivityCreated sizes the window, reads that info,
 * registers on CommandBus and asks the device client to start playback at offset 0. When the bus
 * delivers an error-free TIME_AXIS_PLAY, onCommand builds the playback stream with the download
 * listener. The listener's onStart opens the output stream, onReceived writes each chunk to it and
 * onProgress moves the bar. Its onStop or onError ends the recording and closes the dialog.
 * onDestroy unregisters from the bus and frees the stream.
 */
package com.lorvalin.mic.m2.model;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvalin.mic.R;
import app.media2.DeviceClientHelper;
import app.media2.FileEntry;
import com.lorvalin.mic.m2.util.AbsOutputStream;
import com.lorvalin.mic.m2.util.CommandBus;
import com.lorvalin.mic.m2.util.IObserver;
import com.lorvalin.mic.m2.util.M2Util;
import com.lorvalin.mic.m2.util.NumberProgressBar;
import com.lorvalin.mic.m2.util.OutputStreamFactory;
import com.jieli.lib.dv.control.DeviceClient;
import com.jieli.lib.dv.control.connect.response.SendResponse;
import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.model.MediaInfo;
import com.jieli.lib.dv.control.player.OnDownloadListener;
import com.jieli.lib.dv.control.player.PlaybackStream;

import java.io.File;

import app.recorder.PlayerListener;

import log.Logger;

public class DownloadDialog extends BaseDialogFragment implements View.OnClickListener, IObserver<CmdInfo> {
    /**
     * Maximum of the progress bar; setProgress clamps to it.
     */
    private static final int MAX_PROGRESS = 100;
    private TextView tvContent;
    private NumberProgressBar pbNumber;
    private DeviceClient mDeviceClient;
    private PlaybackStream mStreamPlayer;
    private FileEntry mFileInfo;
    /**
     * Null until the listener's onStart calls startRecording, so chunks that arrive earlier are
     * not written.
     */
    private AbsOutputStream mRecordVideo;
    /**
     * Counts received chunks whose type is not 1. onClick compares it with the frame rate to
     * decide whether cancel needs a second press; onError resets it to 0.
     */
    private int enoughFrames = 0;

    public static DownloadDialog newInstance(FileEntry fileInfo) {
        DownloadDialog downloadDialog = new DownloadDialog();
        Bundle bundle = new Bundle();
        // Stored under "file_info", the key onActivityCreated reads back.
        bundle.putParcelable("file_info", fileInfo);
        downloadDialog.setArguments(bundle);
        return downloadDialog;
    }

    @Override
    public void onClick(View v) {
        if (null == getActivity() || null == getDialog()) return;
        if (v != null && v.getId() == R.id.dialog_download_cancel_btn) {
            MediaInfo mediaInfo = mStreamPlayer.getCurrentMediaInfo();
            // Early cancel: with no media info, or fewer counted frames than the frame rate (say
            // 12 against 30), the first press only passes the wait message on and the second press
            // releases and closes. Once enough frames are counted, one press closes.
            if (mediaInfo == null || enoughFrames < mediaInfo.getFrameRate()) {
                if (isClick) {
                    release();
                    dismiss();
                } else {
                    com.bumptech.glide.c.n(getActivity(), getString(R.string.dialod_wait));
                }
                // Flipped after every early press, so presses take turns between warning and
                // closing.
                isClick = !isClick;
                return;
            }
            release();
            dismiss();
        }
    }

    boolean isClick = false;

    private void release() {
        // Stops the device side first and then destroys the local writer. Used by cancel and by
        // the listener's onStop.
        stopDownload();
        stopRecording();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_dowload, container, false);
        if (null != getDialog())
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches can't close the dialog, so the cancel button, which runs
        // release, is the only way out.
        setCancelable(false);
        TextView tvTitle = view.findViewById(R.id.dialog_download_title);
        tvContent = view.findViewById(R.id.dialog_download_content);
        pbNumber = view.findViewById(R.id.dialog_download_progress_bar);
        Button btnCancel = view.findViewById(R.id.dialog_download_cancel_btn);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvTitle.setText(getString(R.string.download_the_file));
        btnCancel.setOnClickListener(this);
        pbNumber.setMax(MAX_PROGRESS);
        return view;
    }

    private void updateContent(String content) {
        tvContent.setText(content);
    }

    private void setProgress(int progress) {
        // Values above 100 become 100. The null check skips updates when no view has been
        // inflated.
        int newProgress = Math.min(progress, MAX_PROGRESS);

        if (pbNumber != null) {
            pbNumber.setProgress(newProgress);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null == getDialog() || null == getDialog().getWindow()) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // These are only placeholders: the width is replaced in either orientation and the height
        // always becomes WRAP_CONTENT.
        params.width = 200;
        params.height = 100;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape heightPixels is the short side, so both branches give 4/5 of the short
            // side; for a 1080-pixel short side that is 864.
            params.width = dm.heightPixels * 4 / 5;
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.width = dm.widthPixels * 4 / 5;
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_wyj_yuan1);
        Bundle arguments = getArguments();
        // Without arguments there is no file to fetch, so the dialog closes at once.
        if (arguments == null) {
            Logger.e("Not found File info");
            dismiss();
            return;
        }
        FileEntry mediaFileInfo =
                (FileEntry) arguments.getParcelable("file_info");
        // A missing info or empty path returns before any stream is built or the bus registration
        // is made.
        if (null == mediaFileInfo || TextUtils.isEmpty(mediaFileInfo.path)) {
            Logger.e("File info error");
            dismiss();
            return;
        }
        mFileInfo = mediaFileInfo;
        updateContent(mFileInfo.path);
        mDeviceClient = DeviceClientHelper.getClient();

        mStreamPlayer = new PlaybackStream();

        mStreamPlayer.setDownloadDuration(mFileInfo.duration);
        Logger.i("path " + mFileInfo.path + ", offset " + 0);
        // Registered before the request is sent, so the device's reply on the bus reaches
        // onCommand.
        CommandBus.getInstance().register(this);
        // Starts at offset 0. A status other than 1 is only logged and the dialog stays open.
        mDeviceClient.tryToStartPlayback(mFileInfo.path, 0, new SendResponse() {
            @Override
            public void onResponse(Integer status) {
                if (status != 1) {
                    Logger.e("Send failed11");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onActivityCreated. The stream is nulled after release, so a
        // later command would build a new one.
        CommandBus.getInstance().unregister(this);
        if (null != mStreamPlayer) {
            release();
            mStreamPlayer.release();
            mStreamPlayer = null;
        }
    }

    @Override
    public void onCommand(CmdInfo cmdInfo) {
        // A non-zero error type only logs the whole info; only an error-free TIME_AXIS_PLAY builds
        // the stream.
        if (cmdInfo.getErrorType() != 0) {
            Logger.e("data" + cmdInfo);
        } else {
            Logger.e("topic" + "=" + cmdInfo.getTopic());
            String opt = cmdInfo.getTopic();
            if ("TIME_AXIS_PLAY".equals(opt)) {
                if (null == mStreamPlayer) {
                    mStreamPlayer = new PlaybackStream();
                }
                // The listener is attached before create so that the start and data callbacks
                // reach this dialog.
                mStreamPlayer.setOnDownloadListener(onDownloadListener);
                // Connects to the address of the device client that DeviceManager currently holds.
                mStreamPlayer.create(2223, DeviceClientHelper.getClient().getAddress(), 2);
            }
        }
    }

    private final OnDownloadListener onDownloadListener = new OnDownloadListener() {
        @Override
        public synchronized void onReceived(int type, byte[] data) {
            // Data of type 1 is not counted as a received frame
            if (type != 1) {
                enoughFrames++;
            }

            if (null != mRecordVideo) {
                if (!mRecordVideo.write(type, data)) {
                    Logger.e("Write failed");
                }
            }
        }

        @Override
        public void onProgress(float progress) {
            // Converts the fraction to a percentage with truncation: 0.456 gives 45.
            setProgress((int) (progress * 100));
        }

        @Override
        public void onError(int error, String msg) {
            // Unlike onStop, this does not tell the device to stop. It destroys the writer,
            // deletes the partial file and closes.
            enoughFrames = 0;
            stopRecording();
            deleteBadFile();
            dismiss();
        }

        @Override
        public void onStart() {
            startRecording();
        }

        @Override
        public void onStop() {
            // Normal end: stops device playback, destroys the writer and closes the dialog.
            release();
            dismiss();
        }
    };

    private void startRecording() {
        // The config comes from mFileInfo through M2Util and is tied to mStreamPlayer. Any earlier
        // output stream reference is replaced.
        mRecordVideo = createLocalOutputStream();
        mRecordVideo.setOnRecordStateListener(new PlayerListener() {
            @Override
            public void onPrepared() {
                Logger.i("onPrepared");
            }

            @Override
            public void onError(String msg) {
                deleteBadFile();
            }

            @Override
            public void onCompletion(String msg) {
                // Only a path that is non-empty and names an existing file is entered into
                // MediaStore. It is given name, size, times and an mp4 mime type so media apps
                // list it.
                String mRecordFileName = mRecordVideo.getPath();
                if (!TextUtils.isEmpty(mRecordFileName)) {
                    File file = new File(mRecordFileName);
                    if (file.exists()) {
                        // Register the downloaded video in the media store
                        Context context = getContext();
                        ContentValues values = new ContentValues();
                        // One timestamp is used for both the added and the modified columns.
                        long now = System.currentTimeMillis();
                        values.put("title", file.getName());
                        values.put("_display_name", file.getName());
                        values.put("date_modified", now);
                        values.put("date_added", now);
                        values.put("_data", file.getAbsolutePath());
                        values.put("_size", file.length());
                        values.put("description", file.getName());
                        values.put("mime_type", "video/mp4");
                        context.getApplicationContext().getContentResolver()
                                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    }
                }
            }

            @Override
            public void onStop() {
                Logger.i("onStop");
            }
        });
        // Started only after the listener is set, so its callbacks are not missed.
        mRecordVideo.start();
    }

    private AbsOutputStream createLocalOutputStream() {
        AbsOutputStream.VideoConfig videoConfig = M2Util.getDownloadStreamConfig(mFileInfo);
        videoConfig.toString();
        return OutputStreamFactory.createOutputStream(mStreamPlayer, videoConfig);
    }

    private void stopDownload() {
        Logger.w("stopDownload");
        // Only a failed send is logged; nothing else reacts to the status.
        mDeviceClient.tryToChangePlaybackState(2, new SendResponse() {
            @Override
            public void onResponse(Integer status) {
                if (status != 1) {
                    Logger.e("Send failed");
                }
            }
        });
    }

    private void stopRecording() {
        // Null when recording never started, for example on cancel before the stream's onStart.
        if (null != mRecordVideo) {
            mRecordVideo.destroy();
        }
    }

    private void deleteBadFile() {
        // Deletes on a new thread, away from the caller. mRecordVideo is read when that thread
        // runs, not when it is scheduled.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (null != mRecordVideo) {
                    String mRecordFileName = mRecordVideo.getPath();
                    if (TextUtils.isEmpty(mRecordFileName)) return;
                    File file = new File(mRecordFileName);
                    if (file.exists()) {
                        if (!file.delete()) Logger.w("Delete failed:" + file.getAbsolutePath());
                    }
                }
            }
        }).start();
    }
}
