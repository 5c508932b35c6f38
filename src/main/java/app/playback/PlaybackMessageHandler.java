/*
 * Handler callback with two behaviours chosen by mode. In mode 0 it serves PlaybackActivity, where
 * message 2560 toggles local recording of the live stream. It refuses when no stream is being
 * received or when taps come too close together. If a recording is already running, it saves and
 * extracts a thumbnail. Otherwise it prepares a RecordController with a new AviWrapper output file
 * and posts a RecorderTask. Any other mode passes the object of messages 1 and 2 to a q2.GifFrameLoader
 * target.
 */
package app.playback;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import app.media2.FileUtils;
import com.jieli.lib.dv.control.player.AviWrapper;
import com.jieli.lib.dv.control.player.MovWrapper;
import com.jieli.lib.dv.control.utils.ClientContext;

import app.helper.CommonUtils;
import app.recorder.CameraSettings;
import app.recorder.VideoRecorder;
import app.recorder.PreparedNotifier;

import java.io.File;
import java.io.PrintStream;
import java.util.Calendar;

import log.Logger;

public final class PlaybackMessageHandler implements Handler.Callback {
    public final int mode;
    public final Object target;

    public PlaybackMessageHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        int mode = this.mode;
        Object target = this.target;
        // Tracks whether recorder setup succeeded; every failure branch sets it to false, and only
        // while it stays true is the RecorderTask posted at the end.
        boolean started = true;
        switch (mode) {
            case 0:
                // A null message or any other what value falls through to return false with no
                // action.
                if (msg != null && msg.what == 2560) {
                    PlaybackActivity playbackActivity = (PlaybackActivity) target;
                    int i2 = PlaybackActivity.DEFAULT_MODE;
                    Logger.print("isPlaying" + playbackActivity.isStreaming());
                    // When no stream is being received, the open_rts_tip string is passed to c.n
                    // instead and nothing else happens.
                    if (playbackActivity.isStreaming()) {
                        // taps within two seconds of the previous one are ignored
                        long currentTimeMillis = System.currentTimeMillis();
                        // The static MediaFileUtils.cachedSize holds the previous tap time in
                        // milliseconds, with 0 meaning no earlier tap. Example: previous tap at
                        // 10000 and now 11500 gives 1500 < 2000, so i = 1 and dialod_wait is
                        // shown; now 12500 gives 2500, so i = 0 and the tap proceeds. Every branch
                        // stores the new time, so rapid taps keep pushing the window forward.
                        long lastTime = FileUtils.lastUpdateTime;
                        int i;
                        if (lastTime == 0L) {
                            FileUtils.lastUpdateTime = currentTimeMillis;
                            i = 0;
                        } else if (currentTimeMillis - lastTime < 2000) {
                            FileUtils.lastUpdateTime = currentTimeMillis;
                            i = 1;
                        } else {
                            FileUtils.lastUpdateTime = currentTimeMillis;
                            i = 0;
                        }
                        if (i != 0) {
                            com.bumptech.glide.c.n(playbackActivity, playbackActivity.getString(R.string.dialod_wait));
                        } else {
                            Logger.print("isRecordPrepared" + playbackActivity.recordPrepared);
                            // A true flag means recording is in progress, so this tap shows
                            // savesuc and calls extractRecordThumb instead of starting another
                            // recording.
                            if (playbackActivity.recordPrepared) {
                                com.bumptech.glide.c.n(playbackActivity, playbackActivity.getString(R.string.savesuc));
                                playbackActivity.stopLocalRecording();
                            } else {
                                Logger.print("开始录像");
                                Logger.print("开始录像---mRecordVideo" + (playbackActivity.recorder == null));
                                // The recorder is created once and reused for later recordings,
                                // but its callback is replaced on every start with a new
                                // PlaybackCallback, so onPrepared, onStop and onError reach this
                                // activity.
                                if (playbackActivity.recorder == null) {
                                    playbackActivity.recorder = new VideoRecorder(playbackActivity);
                                }
                                VideoRecorder recorder = playbackActivity.recorder;
                                PlaybackCallback callback = new PlaybackCallback(playbackActivity, 1);
                                // With this flag true, the AviWrapper below is created from the
                                // directory path and the create()/setPath branch is skipped.
                                recorder.useCustomDirectory = true;
                                recorder.listener = callback;
                                System.out.println("\u8d70\u5230\u8fd9\u91cc-1-");
                                System.out.println("tag0---" + recorder.TAG);
                                start: {
                                    // at least 200 MB of free storage is required
                                    if (FileUtils.getAvailableStorageSize() < 209715200L) {
                                        Logger.print("Not enough storage space");
                                        recorder.dispatchError("Not enough storage space2");
                                        started = false;
                                    } else {
                                        // Any earlier MovWrapper is closed, and any AviWrapper
                                        // still recording is stopped and dropped, so at most one
                                        // writer stays attached to the recorder.
                                        MovWrapper movWrapper = recorder.movWrapper;
                                        if (movWrapper != null) {
                                            movWrapper.close();
                                            recorder.movWrapper = null;
                                        }
                                        AviWrapper aviWrapper = recorder.aviWrapper;
                                        if (aviWrapper != null) {
                                            if (aviWrapper.isRecording()) {
                                                recorder.aviWrapper.stopRecording();
                                            }
                                            recorder.aviWrapper = null;
                                        }
                                        MicroscopeApp app = MicroscopeApp.instance;
                                        String absolutePath = recorder.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                                                .getAbsolutePath();
                                        File file = new File(absolutePath);
                                        // The movies directory under the app's external files is
                                        // created on demand before the output path is built from
                                        // it.
                                        if (!file.exists()) {
                                            try {
                                                file.mkdirs();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // Example: a current time of 123456789 ms gives
                                        // "REC_123456789.avi", and the output path becomes the
                                        // directory, File.separator, then that name.
                                        String fileName = "REC_" + Calendar.getInstance().getTimeInMillis() + ".avi";
                                        StringBuilder builder = CommonUtils.newBuilder(absolutePath);
                                        String separator = File.separator;
                                        String outputPath = CommonUtils.appendTwo(builder, separator, fileName);
                                        // An empty path from the builder aborts setup with "Output
                                        // path is incorrect" and leaves started false.
                                        if (TextUtils.isEmpty(outputPath)) {
                                            Logger.print("Output path is incorrect");
                                            recorder.dispatchError("Output path is incorrect");
                                            started = false;
                                        } else {
                                            Logger.print("Output path " + outputPath);
                                            recorder.outputPath = outputPath;
                                            PrintStream out = System.out;
                                            StringBuilder builder1 = new StringBuilder("\u8f93\u51fa\u7684\u8def\u5f84-startAviWrapper-");
                                            CommonUtils.appendFour(builder1, recorder.outputPath, "    ", absolutePath, "      ");
                                            out.println(builder1.append(separator).append("     ")
                                                    .append(FileUtils.buildFileName(1, ".avi")).toString());
                                            AviWrapper wrapper = new AviWrapper();
                                            recorder.aviWrapper = wrapper;
                                            // createInDirectory was set to true earlier in this
                                            // handler, so create(absolutePath) is the branch taken
                                            // here. The create()/setPath branch runs only when the
                                            // flag is false.
                                            if (recorder.useCustomDirectory) {
                                                if (!wrapper.create(absolutePath)) {
                                                    recorder.dispatchError("Create failed");
                                                    started = false;
                                                    // break start leaves the labelled block and skips
                                                    // the rest of setup, but still reaches the started
                                                    // check, which is now false.
                                                    break start;
                                                }
                                            } else {
                                                if (!wrapper.create()) {
                                                    recorder.dispatchError("Create failed");
                                                    started = false;
                                                    break start;
                                                }
                                                System.out.println("\u8f93\u51fa\u7684\u8def\u5f84-startAviWrapperabsolutePath-"
                                                        + outputPath + "   " + recorder.outputPath);
                                                recorder.aviWrapper.setPath(outputPath);
                                            }
                                            // These settings are applied before configureVideo and
                                            // startRecording, which run only after the frame rate
                                            // and resolution checks below pass.
                                            recorder.aviWrapper.setVideoDuration(300L);
                                            recorder.aviWrapper.setOnRecordListener(recorder.recordListener);
                                            recorder.aviWrapper.setAudioTrack(8000, 1, 16);
                                            CameraSettings config = MicroscopeApp.instance.mediaConfig;
                                            int frameRate;
                                            // A cameraMode of 1 selects secondaryFrameRate; any
                                            // other value selects primaryFrameRate.
                                            if (1 == config.cameraIndex) {
                                                frameRate = config.rearFrameRate;
                                            } else {
                                                frameRate = config.frontFrameRate;
                                            }
                                            int[] size = FileUtils.getResolutionSize(FileUtils.getResLevel());
                                            int width = size[0];
                                            int height = size[1];
                                            // All three values must be positive; for example, a
                                            // frame rate of 0 or a parsed size of 0x480 reports
                                            // "params is incorrect" and recording never starts.
                                            if (frameRate > 0 && width > 0 && height > 0) {
                                                recorder.aviWrapper.configureVideo(frameRate, width, height);
                                                recorder.aviWrapper.startRecording();
                                            } else {
                                                recorder.dispatchError("params is incorrect");
                                                started = false;
                                            }
                                        }
                                    }
                                }
                                // The RecorderTask is posted through ClientContext only after a
                                // successful start; every failure path has already called
                                // notifyError.
                                if (started) {
                                    ClientContext.post(new PreparedNotifier(recorder));
                                }
                            }
                        }
                    } else {
                        com.bumptech.glide.c.n(playbackActivity, playbackActivity.getString(R.string.open_rts_tip));
                    }
                }
                // Mode 0 returns false on every path, so Handler also runs its own handleMessage
                // after this callback.
                return false;
            default:
                // No null check here, so this mode needs a non-null message. For what 1, msg.obj
                // must cast to q2.DelayTarget, and returning true stops further handling. For what 2, the
                // object is passed on but false is returned. Any other value is left alone.
                int i3 = msg.what;
                if (i3 == 1) {
                    ((q2.GifFrameLoader) target).onFrameReady((q2.DelayTarget) msg.obj);
                    return true;
                } else if (i3 != 2) {
                    return false;
                } else {
                    ((q2.GifFrameLoader) target).requestManager.clear((q2.DelayTarget) msg.obj);
                    return false;
                }
        }
    }
}
