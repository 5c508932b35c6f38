/*
 * Turns device notifications into state changes on the playback activity. Each NotifyInfo is
 * filtered first. Error notifications reset dialog and mode state, then react to both the topic
 * and the error type. Successful ones are routed by topic to fetch thumbnails, request or edit the
 * recorded-file list, start or stop intercom audio and prepare stream restarts. Open-stream topics
 * leave the topic switch with a stream type and share a tail that configures rtStream, starts the
 * video view and reconciles the stored resolution level. All state lives in the activity's public
 * fields, which are read and written directly here.
 */
package app.playback;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.jieli.util.AudioRecorder;
import com.lorvalin.mic.jieli.util.DeviceManager;
import com.lorvalin.mic.jieli.util.FileListProvider;
import com.lorvalin.mic.jieli.util.MediaFileInfo;
import com.lorvalin.mic.jieli.util.MediaFileUtils;
import com.lorvalin.mic.jieli.util.VideoThumbnailProvider;
import com.lorvalin.mic.m2.model.BaseDialogFragment;
import com.lorvalin.mic.jieli.view.NotifyDialog;
import com.lorvalin.mic.jieli.view.WaitingDialog;
import com.jieli.lib.dv.control.intercom.IntercomManager;
import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.player.VideoThumbnail;
import com.jieli.lib.dv.control.receiver.listener.OnNotifyListener;

import app.render.CameraConfig;
import app.media2.MediaActionHandler;
import app.preview.TaskDispatcher;
import ui.callbacks.DispatchRunnable;
import app.util.IntentHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class PlaybackController
implements OnNotifyListener {

    /**
     * The activity whose fields, dialogs and handler every notification acts on; set once in the
     * constructor and never replaced.
     */
    public final PlaybackActivity activity;

    public PlaybackController(PlaybackActivity playbackActivity)
    {
        this.activity = playbackActivity;
    }

    /**
     * Drops null notifications, empty topics and keep-alive pings before anything else. It then
     * splits on getErrorType(): a non-zero value takes the error branch and returns, while zero
     * goes to the per-topic switch.
     */
    @Override
    public final void onNotify(Object object)
    {
        CmdInfo info = (NotifyInfo)object;
        Objects.toString(info);
        if (info == null) {
            return;
        }
        String topic = info.getTopic();
        // Keep-alive pings carry no state change, so they are dropped before the error check and
        // never reset dialogs or modes.
        if (TextUtils.isEmpty(topic) || topic.equals("CTP_KEEP_ALIVE")) {
            return;
        }
        // On any error the activity's dialog is dismissed, a lastMode of 0 becomes 2, and a
        // pending stop is cancelled. With pendingStop cleared, the later close-stream branch will
        // not restart the stream on its account.
        if (info.getErrorType() != 0) {
            this.activity.dismissDialog();
            if (this.activity.lastMode == 0) {
                this.activity.lastMode = 2;
            }
            if (this.activity.pendingStop) {
                this.activity.pendingStop = false;
            }
            // Maps the topic to an action code: 0 and 1 for the thumbnail topics, 2 for the cyclic
            // save and 3 for BEHIND_MEDIA_FILES_LIST. FORWARD_MEDIA_FILES_LIST keeps the initial
            // 4, and any other topic gets -1, which does nothing in the next switch.
            int action = 4;
            switch (topic) {
                case "MULTI_COVER_FIGURE":
                    action = 0;
                    break;
                case "THUMBNAILS":
                    action = 1;
                    break;
                case "VIDEO_CYC_SAVEFILE":
                    action = 2;
                    break;
                case "BEHIND_MEDIA_FILES_LIST":
                    action = 3;
                    break;
                case "FORWARD_MEDIA_FILES_LIST":
                    break;
                default:
                    action = -1;
                    break;
            }
            switch (action) {
                // Thumbnail failures close the about dialog if it is showing, drop the thumbnails
                // already held and pass the load-failure string to c.n.
                case 0:
                case 1: {
                    BaseDialogFragment dialog = this.activity.aboutDialog;
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss();
                    }
                    this.activity.clearThumbnails();
                    com.bumptech.glide.c.n(this.activity, this.activity.getString(R.string.thumbnail_load_fail));
                    break;
                }
                case 2: {
                    com.bumptech.glide.c.n(this.activity, this.activity.getString(R.string.cyc_save_video_failed));
                    break;
                }
                // Both file-list topics only close the about dialog on error; the record list
                // itself is left as it was.
                case 3:
                case 4: {
                    BaseDialogFragment dialog = this.activity.aboutDialog;
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss();
                    }
                    break;
                }
                default: {
                    break;
                }
            }
            // The error type is checked independently of the topic, so types 15, 16 and 17 act on
            // top of whatever the topic switch already did.
            switch (info.getErrorType()) {
                case 15: {
                    com.bumptech.glide.c.n(this.activity, this.activity.getString(R.string.rear_camera_offline));
                    this.activity.refreshDeviceState();
                    break;
                }
                case 16: {
                    MicroscopeApp.instance.sessionHolder.cameraIndex = 0;
                    this.activity.refreshDeviceState();
                    break;
                }
                case 17: {
                    this.activity.releasePlayer();
                    break;
                }
                default: {
                    break;
                }
            }
            return;
        }
        // 2224 opens the front real-time stream, 2225 the pulled rear one
        int streamType;
        switch (topic) {
            case "MULTI_COVER_FIGURE":
            case "THUMBNAILS": {
                // Status "0" starts frame retrieval and status "1" closes the about dialog; other
                // statuses and a missing params map are ignored.
                if (info.getParams() == null) {
                    return;
                }
                if ("0".equals(info.getParams().get("status"))) {
                    if (this.activity.videoThumbnail == null) {
                        // Lazily creates the process-wide VideoThumbnail with double-checked
                        // locking and caches it on the activity, so repeated notifications reuse
                        // one instance.
                        if (VideoThumbnailProvider.instance == null) {
                            synchronized (VideoThumbnailProvider.class) {
                                if (VideoThumbnailProvider.instance == null) {
                                    VideoThumbnailProvider.instance = new VideoThumbnail();
                                }
                            }
                        }
                        this.activity.videoThumbnail = VideoThumbnailProvider.instance;
                    }
                    // Calls create with 2226 and the current device address, then sets a
                    // MediaActionHandler with code 5, which refers back to this controller, as the
                    // frame listener.
                    this.activity.videoThumbnail.create(2226, DeviceManager.getInstance().getAddress());
                    this.activity.videoThumbnail.setOnFrameListener(new MediaActionHandler(5, this));
                    return;
                }
                if ("1".equals(info.getParams().get("status"))) {
                    BaseDialogFragment dialog = this.activity.aboutDialog;
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss();
                        return;
                    }
                }
                return;
            }
            case "VIDEO_CTRL": {
                if (info.getParams() == null) {
                    return;
                }
                // Status "1" sets lastMode to 1, any other non-empty status sets it to 2, and an
                // empty or missing status changes nothing.
                String status = info.getParams().get("status");
                if (!TextUtils.isEmpty(status)) {
                    if ("1".equals(status)) {
                        this.activity.lastMode = 1;
                        int cameraIndex = this.activity.microscopeApp.sessionHolder.cameraIndex;
                        CameraConfig config = MicroscopeApp.instance.sessionHolder;
                        // Picks the current camera's resolution level: the rear level when
                        // cameraIndex is 1, otherwise the front level, and 1 when there is no
                        // session config. For example, cameraIndex 1 with rearResolutionLevel 2
                        // gives 2.
                        int level = config != null ? cameraIndex == 1 ? config.rearResolutionLevel : config.frontResolutionLevel : 1;
                        int limit = MediaFileUtils.getResolutionLimit();
                        // The stream is torn down only when the level is 2 and
                        // getResolutionLimit() also returns 2. The player is released, pendingStop
                        // is set so the close-stream branch will call startRtStream, and the
                        // stored level for the current camera is lowered to 1.
                        if (level == 2 && limit == 2) {
                            if (this.activity.isPlaying()) {
                                this.activity.releasePlayer();
                            }
                            this.activity.pendingStop = true;
                            MicroscopeApp app = MicroscopeApp.instance;
                            if (app.sessionHolder.cameraIndex == 1) {
                                SharedPreferences.Editor editor = app.getSharedPreferences("wifi_camera_tab", 0).edit();
                                editor.putInt("rt_rear_res_level", 1);
                                editor.apply();
                            } else {
                                SharedPreferences.Editor editor = app.getSharedPreferences("wifi_camera_tab", 0).edit();
                                editor.putInt("rt_front_res_level", 1);
                                editor.apply();
                            }
                            // The waiting dialog is built once and then reused. It is shown only
                            // while the activity is not destroyed and the dialog is not already
                            // showing.
                            if (!this.activity.isDestroyed()) {
                                if (this.activity.waitingDialog == null) {
                                    this.activity.waitingDialog = new WaitingDialog();
                                    this.activity.waitingDialog.message = this.activity.getString(R.string.deleting_tip);
                                }
                                BaseDialogFragment dialog = this.activity.waitingDialog;
                                if (!dialog.isShowing) {
                                    dialog.show(this.activity.getSupportFragmentManager(), "waiting_dialog");
                                }
                                return;
                            }
                        }
                        return;
                    }
                    this.activity.lastMode = 2;
                }
                return;
            }
            case "VIDEO_CYC_SAVEFILE": {
                // Any status other than "1", including a missing one, counts as a failed cyclic
                // save; a null params map shows nothing.
                if (info.getParams() != null && !"1".equals(info.getParams().get("status"))) {
                    com.bumptech.glide.c.n(this.activity, this.activity.getString(R.string.cyc_save_video_failed));
                }
                return;
            }
            case "BEHIND_MEDIA_FILES_LIST":
            case "FORWARD_MEDIA_FILES_LIST": {
                if (info.getParams() == null) {
                    return;
                }
                // For type "0" the loading view is hidden (8 is View.GONE) and the content
                // switches to the no-videos string. The resource id is also stored in
                // contentTextRes, so it is kept even when contentText is null.
                if ("0".equals(info.getParams().get("type"))) {
                    View loadingView = this.activity.aboutDialog.loadingView;
                    if (loadingView != null) {
                        loadingView.setVisibility(8);
                    }
                    NotifyDialog dialog = this.activity.aboutDialog;
                    int textRes = dialog.contentTextRes = R.string.device_no_videos;
                    TextView contentText = dialog.contentText;
                    if (contentText != null) {
                        contentText.setText(textRes);
                    }
                    return;
                }
                String path = info.getParams().get("path");
                // Only paths for the current camera are fetched: a path containing "/DCIM/2" maps
                // to 1 and any other path to 0, and that value must equal cameraIndex. For
                // example, with cameraIndex 0 a path under /DCIM/1 is requested and one under
                // /DCIM/2 is skipped.
                if (!TextUtils.isEmpty(path)
                        && (!TextUtils.isEmpty(path) && path.contains("/DCIM/2") ? 1 : 0) == this.activity.microscopeApp.sessionHolder.cameraIndex) {
                    IntentHelper.request(MediaFileUtils.buildUrl(DeviceManager.getInstance().getAddress(), path), new TaskDispatcher(5, this));
                }
                return;
            }
            case "FILES_DELETE": {
                if (info.getParams() == null) {
                    return;
                }
                String path = info.getParams().get("path");
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                List<MediaFileInfo> recordList = this.activity.recordList;
                // Only video files (getFileType returns 2) found in recordList are removed. The
                // same index is then removed from the provider's list, which relies on both lists
                // holding the same entries in the same order.
                if (recordList != null && recordList.size() > 0 && MediaFileUtils.getFileType(path) == 2) {
                    for (int index = 0; index < this.activity.recordList.size(); index++) {
                        if (path.equals(this.activity.recordList.get(index).path)) {
                            this.activity.recordList.remove(index);
                            FileListProvider provider = FileListProvider.getInstance();
                            List fileList;
                            // the provider's list is read under its own lock
                            synchronized (provider.fileList) {
                                fileList = provider.fileList;
                            }
                            fileList.remove(index);
                            if (this.activity.selectedFiles.size() > 0) {
                                // The deleted path is also dropped from the selection, so the
                                // selection never holds a path that is gone from the list.
                                this.activity.selectedFiles.remove(path);
                            }
                            // Schedules a PlaybackTaskObject with code 0 to run 300 ms later. Only
                            // the first matching entry is handled, because the method returns
                            // here.
                            this.activity.handler.postDelayed(new PlaybackTaskObject(this, 0), 300L);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case "RT_TALK_CTL": {
                if (info.getParams() != null) {
                    // Status "1" starts the talk path and anything else stops it; the decision is
                    // kept in lastRecording.
                    this.activity.lastRecording = "1".equals(info.getParams().get("status"));
                    if (this.activity.lastRecording) {
                        int started = -1;
                        // The recorder singleton is created with double-checked locking. The
                        // activity is set as its listener only when it is first attached to this
                        // activity.
                        if (this.activity.audioRecorder == null) {
                            if (AudioRecorder.instance == null) {
                                synchronized (AudioRecorder.class) {
                                    if (AudioRecorder.instance == null) {
                                        AudioRecorder.instance = new AudioRecorder();
                                    }
                                }
                            }
                            this.activity.audioRecorder = AudioRecorder.instance;
                            this.activity.audioRecorder.listener = this.activity;
                        }
                        AudioRecorder audioRecorder = this.activity.audioRecorder;
                        // If the recorder is already recording, started stays -1 and the intercom
                        // send thread is not set up a second time.
                        if (!audioRecorder.recording) {
                            if (audioRecorder.recorder == null) {
                                audioRecorder.initRecorder();
                            }
                            AudioRecord recorder = audioRecorder.recorder;
                            if (recorder != null) {
                                recorder.startRecording();
                                audioRecorder.recording = true;
                            }
                            // A DispatchRunnable with code 6 runs on a fresh thread for this
                            // recorder, and started becomes 1.
                            new Thread(new DispatchRunnable(6, audioRecorder)).start();
                            started = 1;
                        }
                        if (started != 1) {
                            return;
                        }
                        // Once recording has begun, the intercom manager for the device address
                        // has its send thread initialised and gets the activity as its send-state
                        // listener.
                        this.activity.intercomManager = IntercomManager.getInstance(DeviceManager.getInstance().getAddress());
                        this.activity.intercomManager.initSendThread();
                        this.activity.intercomManager.setOnSendStateListener(this.activity);
                        return;
                    }
                    AudioRecorder audioRecorder = this.activity.audioRecorder;
                    if (audioRecorder != null) {
                        AudioRecord recorder = audioRecorder.recorder;
                        // Stopping clears the recording flag first and calls stop only while the
                        // AudioRecord reports RECORDSTATE_RECORDING. The recorder is then released
                        // and nulled, so the next start goes through initRecorder again.
                        if (recorder != null) {
                            audioRecorder.recording = false;
                            if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                                audioRecorder.recorder.stop();
                            }
                            audioRecorder.recorder.release();
                            audioRecorder.recorder = null;
                        }
                    }
                    IntercomManager intercomManager = this.activity.intercomManager;
                    if (intercomManager != null) {
                        intercomManager.stopSendDataThread();
                        return;
                    }
                }
                return;
            }
            case "PHOTO_CTRL": {
                if (info.getParams() == null) {
                    return;
                }
                Context context = this.activity;
                AudioManager audioManager = (AudioManager)context.getSystemService("audio");
                // The shutter sound plays only when the alarm stream (4 is
                // AudioManager.STREAM_ALARM) is not muted; a missing AudioManager counts as volume
                // 0. A CompletionHandler with code 0 is set as the player's completion listener.
                if ((audioManager != null ? audioManager.getStreamVolume(4) : 0) != 0) {
                    MediaPlayer player = MediaPlayer.create(context, R.raw.camera_click);
                    player.setOnCompletionListener(new CompletionHandler(0, context));
                    player.start();
                }
                String desc = info.getParams().get("desc");
                if (!TextUtils.isEmpty(desc)) {
                    desc.replaceAll("\\\\", "");
                }
                return;
            }
            case "VIDEO_FINISH": {
                if (info.getParams() == null) {
                    return;
                }
                // Status "1" sets lastMode to 1, and any other value, including a missing one,
                // sets it to 2.
                if ("1".equals(info.getParams().get("status"))) {
                    this.activity.lastMode = 1;
                } else {
                    this.activity.lastMode = 2;
                }
                String desc = info.getParams().get("desc");
                if (!TextUtils.isEmpty(desc)) {
                    // The regex \\\\ in Java source matches one backslash, so every backslash is
                    // removed from desc before parseFileInfo reads it.
                    MediaFileInfo fileInfo = FileListProvider.parseFileInfo(desc.replaceAll("\\\\", ""));
                    if (fileInfo != null) {
                        int cameraIndex = "1".equals(fileInfo.cameraType) ? 1 : 0;
                        // The new file is inserted only if recordList exists, the file is a video,
                        // and it comes from the current camera, where cameraType "1" maps to index
                        // 1 and anything else to 0.
                        if (this.activity.recordList == null || !fileInfo.isVideo || cameraIndex != this.activity.microscopeApp.sessionHolder.cameraIndex) {
                            return;
                        }
                        // newest first: find the first older entry
                        int position = 0;
                        // Skips past entries created later than the new file. With times 30, 20,
                        // 10 and a new file at 25, position stops at 1 and the list becomes 30,
                        // 25, 20, 10. An equal time puts the new file before the existing entry.
                        while (position < this.activity.recordList.size()
                                && fileInfo.createTime.getTimeInMillis() < this.activity.recordList.get(position).createTime.getTimeInMillis()) {
                            ++position;
                        }
                        if (position <= this.activity.recordList.size()) {
                            this.activity.recordList.add(position, fileInfo);
                            ArrayList<MediaFileInfo> list = new ArrayList<>();
                            list.add(fileInfo);
                            // Only the new entry is passed to loadVideoCovers, so covers that are
                            // already loaded are not requested again.
                            this.activity.loadVideoCovers(list);
                        }
                        return;
                    }
                }
                return;
            }
            case "OPEN_RT_STREAM": {
                // Breaks out to the shared stream setup after the switch instead of returning.
                streamType = 2224;
                break;
            }
            case "CLOSE_RT_STREAM":
            case "CLOSE_PULL_RT_STREAM": {
                // After a close with status "1", the stream is restarted only if a resolution
                // change (pendingStop) or pendingRecording asked for it. Both flags are cleared
                // first, so one close triggers at most one restart.
                if (info.getParams() != null && "1".equals(info.getParams().get("status"))) {
                    boolean stopping = this.activity.pendingStop;
                    if (!stopping && !this.activity.pendingRecording) {
                        return;
                    }
                    if (stopping) {
                        this.activity.pendingStop = false;
                    }
                    if (this.activity.pendingRecording) {
                        this.activity.pendingRecording = false;
                    }
                    this.activity.dismissDialog();
                    this.activity.startRtStream();
                }
                return;
            }
            case "OPEN_PULL_RT_STREAM": {
                // A boolean stored under the rear-camera name derived from app.title is reset to
                // false when the pulled stream opens, so it is consumed once.
                if (this.activity.microscopeApp.getSharedPreferences("wifi_camera_tab", 0).getBoolean(MediaFileUtils.toRearCameraName(this.activity.microscopeApp.title), false)) {
                    MicroscopeApp app = this.activity.microscopeApp;
                    String key = MediaFileUtils.toRearCameraName(app.title);
                    SharedPreferences.Editor editor = app.getSharedPreferences("wifi_camera_tab", 0).edit();
                    editor.putBoolean(key, false);
                    editor.apply();
                }
                streamType = 2225;
                break;
            }
            case "PULL_VIDEO_STATUS": {
                if (info.getParams() != null) {
                    // Schedules a PlaybackTaskObject with code 1 to run 100 ms later, but only
                    // when params exist and the activity's handler is set.
                    Handler handler = this.activity.handler;
                    if (handler != null) {
                        handler.postDelayed(new PlaybackTaskObject(this, 1), 100L);
                        return;
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
        // Shared tail for OPEN_RT_STREAM and OPEN_PULL_RT_STREAM. The w, h and format values
        // arrive as strings and fall back to 0, 0 and -1 when missing or not all digits; a digit
        // string too large for an int makes Integer.valueOf throw NumberFormatException.
        if (info.getParams() == null) {
            return;
        }
        int isFront = streamType == 2224 ? 1 : 0;
        String widthText = info.getParams().get("w");
        String heightText = info.getParams().get("h");
        String formatText = info.getParams().get("format");
        int width;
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
        int format = -1;
        if (!TextUtils.isEmpty(formatText) && TextUtils.isDigitsOnly(formatText)) {
            format = Integer.valueOf(formatText);
        }
        // A new stream player is built for streamType when streamConfig.mode is 1 or when no
        // rtStream exists yet.
        if (this.activity.microscopeApp.streamConfig.mode == 1 || this.activity.rtStream == null) {
            this.activity.initStreamPlayer(1, streamType);
        }
        // Only format 0 passes the reported size to rtStream; other formats keep whatever
        // resolution the player already had.
        if (format == 0) {
            this.activity.rtStream.setResolution(width, height);
        }
        // Frame and sample rates come from the front or rear session settings, depending on which
        // topic opened the stream.
        if (isFront != 0) {
            this.activity.rtStream.setFrameRate(this.activity.microscopeApp.sessionHolder.frontFrameRate);
            this.activity.rtStream.setSampleRate(this.activity.microscopeApp.sessionHolder.frontSampleRate);
        } else {
            this.activity.rtStream.setFrameRate(this.activity.microscopeApp.sessionHolder.rearFrameRate);
            this.activity.rtStream.setSampleRate(this.activity.microscopeApp.sessionHolder.rearSampleRate);
        }
        if (this.activity.videoView != null && !TextUtils.isEmpty("tcp://127.0.0.1:6789")) {
            // The video view plays from a local TCP endpoint rather than the device address. The
            // ijkplayer libraries load once, and realtime mode and the media controller are set
            // before setVideoURI and start. The placeholder is then hidden (8 is GONE) and the
            // player layout shown (0 is VISIBLE).
            Uri uri = Uri.parse("tcp://127.0.0.1:6789");
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
            this.activity.isStreaming = true;
            StreamMediaController mediaController = new StreamMediaController(this.activity);
            this.activity.videoView.setMediaController(mediaController);
            this.activity.videoView.setRealtime(true);
            this.activity.videoView.setVideoURI(uri);
            this.activity.videoView.start();
            this.activity.placeholderView.setVisibility(8);
            this.activity.playerLayout.setVisibility(0);
        }
        int isRear = streamType == 2225 ? 1 : 0;
        // With a resolution change pending, the reported size is turned back into a level; for
        // example, 1280x720 gives 1. The level is written only if it differs from the current
        // camera's level. The comparison uses cameraIndex, but the write goes to rear or front by
        // stream type, and pendingStop is cleared either way.
        if (this.activity.pendingStop) {
            // 1920x1080 -> 2, 640x480 -> 0, anything else -> 1
            int level = 2;
            if (width != 1920 || height != 1080) {
                if (width == 640 && height == 480) {
                    level = 0;
                } else {
                    level = 1;
                }
            }
            CameraConfig config = this.activity.microscopeApp.sessionHolder;
            int cameraIndex = config.cameraIndex;
            CameraConfig currentConfig = MicroscopeApp.instance.sessionHolder;
            if (level != (currentConfig != null ? cameraIndex == 1 ? currentConfig.rearResolutionLevel : currentConfig.frontResolutionLevel : 1)) {
                if (isRear != 0) {
                    config.rearResolutionLevel = level;
                } else {
                    config.frontResolutionLevel = level;
                }
            }
            this.activity.pendingStop = false;
        }
        int cameraIndex = this.activity.microscopeApp.sessionHolder.cameraIndex;
        // If the camera index differs from the one seen on the last stream, the new index is
        // remembered and the activity's back action runs.
        if (this.activity.lastCameraIndex != cameraIndex) {
            this.activity.lastCameraIndex = cameraIndex;
            this.activity.onBackPressed();
        }
    }
}
