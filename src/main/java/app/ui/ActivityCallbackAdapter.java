/*
 * Routes callbacks from several screens through one adapter: each interface method casts target to
 * the host it expects, and where one method serves two hosts, kind picks the body. The recording
 * tick in accept starts an MP4 encoder held in a shared singleton at time zero and then feeds it
 * cached frames while updating the time label. The other methods check media-read permissions,
 * keep a preview mode or tab index in step with emitted values, schedule an editor refresh,
 * forward a setting value, stop RTSP recording, or report that no device is connected. Kind and
 * target are fixed at construction, so a mismatched pair fails with ClassCastException at the
 * first cast that runs.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import transfer.FileTransferClient;

import com.lorvalin.libvideo.VideoEncoder;
import com.lorvalin.mic.album.dialog.ToastNoDoneDialogFragment;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityNoteEditorBinding;
import com.lorvalin.mic.databinding.ActivityObserveTwoBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;
import com.lorvalin.mic.note.activity.DangdangliNoteEditorActivity;
import com.lorvalin.mic.note.adapter.EditorAdapter;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.stream.VideoEncoderHolder;
import app.devices.CameraPreviewController;
import app.callback.ResultCallback;


import kotlin.jvm.internal.Intrinsics;

import player.PlayerCommands;
import player.SettingsKeys;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Consumer;

public final class ActivityCallbackAdapter implements Action, ResultCallback, FileTransferClient.Callback, Consumer, Predicate,
        EditorAdapter.EditorListener, ActivityResultCallback {
    // Selects which callback body runs for the shared interface methods
    public final int kind;
    /**
     * Host object that every callback casts to its own expected type; it must match the methods
     * that will actually be invoked.
     */
    public final Object target;

    /**
     * The host comes first and the selector second; only 0 and 4 are ever compared, so any other
     * kind runs the default bodies.
     */
    public ActivityCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void scheduleEditorRefresh() {
        // Defers the refresh through postDelayed on the editor view, so it runs from the view's
        // message queue at least 50 ms later instead of inline.
        DangdangliNoteEditorActivity activity = (DangdangliNoteEditorActivity) this.target;
        int defaultFlag = DangdangliNoteEditorActivity.defaultFlag;
        ((ActivityNoteEditorBinding) activity.bindView).rvEditor.postDelayed(new androidx.core.widget.a_2(activity, 13), 50L);
    }

    @Override
    public void accept(final Object obj) {
        switch (this.kind) {
            // Kind 0 ignores the emitted value: any emission dismisses the dialog, with state loss
            // allowed so it does not fail after the host's state has been saved.
            case 0:
                ToastNoDoneDialogFragment dialog = (ToastNoDoneDialogFragment) this.target;
                Long it = (Long) obj;
                int defaultValue = ToastNoDoneDialogFragment.DEFAULT_VALUE;
                dialog.dismissAllowingStateLoss();
                return;
            default:
                final DangdangliObserveActivity activity = (DangdangliObserveActivity) this.target;
                final Long recordTime = (Long) obj;
                // recordTime counts 100 ms steps: 25 gives 25*100/1000 = 2 seconds, and integer
                // division drops the remainder.
                final int elapsedSeconds = (int) ((recordTime.intValue() * 100) / 1000);
                final Bitmap bitmap = ((ActivityObserveTwoBinding) activity.bindView).videoView.getCacheBitmap();
                // Without a cached frame, this tick neither starts the encoder nor adds a frame,
                // but the time label below still updates.
                if (bitmap != null) {
                    // Tick zero opens a new recording: a millisecond timestamp names the file, the
                    // final path goes into holder.ipAddress and a TEMP_ prefixed path into
                    // holder.deviceId, a media row is inserted, and then an encoder sized to the
                    // frame is built and started.
                    if (recordTime.longValue() == 0) {
                        VideoEncoderHolder holder = VideoEncoderHolder.getInstance();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Objects.requireNonNull(holder);
                        long currentTimeMillis = System.currentTimeMillis();
                        String nameMp4 = currentTimeMillis + ".mp4";
                        String path = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
                        holder.ipAddress = path + "/" + nameMp4;
                        holder.deviceId = path + "/TEMP_" + nameMp4;
                        MediaEntity mediaEntity = new MediaEntity(1, holder.ipAddress, nameMp4, 2, currentTimeMillis);
                        DBManager.getInstance().insertNewMedia(mediaEntity);
                        holder.encoder = new VideoEncoder(activity.getApplicationContext(), holder.ipAddress, holder.deviceId, true, false, width, height);
                        holder.encoder.startEncode();
                    }
                    // Every tick, including zero, appends the current frame to whichever encoder
                    // the shared holder has; the null check covers ticks where no encoder was
                    // created.
                    VideoEncoder encoder = VideoEncoderHolder.getInstance().encoder;
                    if (encoder != null) {
                        encoder.addBitmapSource(bitmap);
                    }
                }
                // For 125 seconds this gives minute 2 and second 5, shown as 00:02:05; the hour
                // field counts whole hours elapsed.
                int hour = elapsedSeconds / 3600;
                int minute = (elapsedSeconds / 60) % 60;
                int second = elapsedSeconds % 60;
                String timeStr = String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(second));
                ((ActivityObserveTwoBinding) activity.bindView).tvTime.setText(timeStr);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Pushes the binder owner's current value into the command sink passed in; the owner must
        // be set before this runs.
        SettingsKeys.ValueBinder valueBinder = (SettingsKeys.ValueBinder) this.target;
        ((PlayerCommands.CommandSink) obj).sendValue(valueBinder.owner.currentValue);
    }

    @Override
    public void onActivityResult(final Object obj) {
        switch (this.kind) {
            case 0:
                GalvoLixDeviceActivity cameraActivity = (GalvoLixDeviceActivity) this.target;
                Map map = (Map) obj;
                int defaultMode = GalvoLixDeviceActivity.defaultMode;
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                // Because && binds tighter than ||, this block runs below API 33, or when neither
                // READ_MEDIA_IMAGES nor READ_MEDIA_VIDEO is granted (0 is PERMISSION_GRANTED); the
                // result map is never read.
                if (Build.VERSION.SDK_INT < 33
                        || ContextCompat.checkSelfPermission(cameraActivity, "android.permission.READ_MEDIA_IMAGES") != 0
                        && ContextCompat.checkSelfPermission(cameraActivity, "android.permission.READ_MEDIA_VIDEO") != 0) {
                    // On API 34 and above, a granted partial-selection permission only logs a
                    // message.
                    if (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(cameraActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                        com.blankj.utilcode.util.LogUtils.d("权限申请，SDK34 UPSIDE_DOWN_CAKE");
                    } else if (ContextCompat.checkSelfPermission(cameraActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        if (Build.VERSION.SDK_INT >= 34) {
                            ContextCompat.checkSelfPermission(cameraActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                        }
                        ContextCompat.checkSelfPermission(cameraActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                    }
                }
                return;
            default:
                MxDeviceActivity mxActivity = (MxDeviceActivity) this.target;
                Map mxMap = (Map) obj;
                Intrinsics.checkNotNullParameter(mxActivity, "this$0");
                // Applies the same permission checks as case 0, this time for the MX device
                // screen.
                if (Build.VERSION.SDK_INT < 33
                        || ContextCompat.checkSelfPermission(mxActivity, "android.permission.READ_MEDIA_IMAGES") != 0
                        && ContextCompat.checkSelfPermission(mxActivity, "android.permission.READ_MEDIA_VIDEO") != 0) {
                    if (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(mxActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                        com.blankj.utilcode.util.LogUtils.d("权限申请，SDK34 UPSIDE_DOWN_CAKE");
                    } else if (ContextCompat.checkSelfPermission(mxActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        if (Build.VERSION.SDK_INT >= 34) {
                            ContextCompat.checkSelfPermission(mxActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                        }
                        ContextCompat.checkSelfPermission(mxActivity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                    }
                }
                return;
        }
    }

    @Override
    public void onResult(final Object obj) {
        switch (this.kind) {
            // Kind 4 updates previewMode only when the emitted mode differs; a null value also
            // enters the branch and reaches checkValueNotNull before it is unboxed.
            case 4:
                TelescopePlayingUSBActivity playingActivity = (TelescopePlayingUSBActivity) this.target;
                Integer mode = (Integer) obj;
                CameraPreviewController cameraPreviewController = TelescopePlayingUSBActivity.camera;
                Intrinsics.checkNotNullParameter(playingActivity, "this$0");
                int currentMode = playingActivity.previewMode;
                if (mode == null || currentMode != mode.intValue()) {
                    Intrinsics.checkNotNullExpressionValue(mode, "it");
                    playingActivity.previewMode = mode.intValue();
                    return;
                }
                return;
            default:
                TelescopeTransparentUsbActivity transparentActivity = (TelescopeTransparentUsbActivity) this.target;
                Integer tab = (Integer) obj;
                Intrinsics.checkNotNullParameter(transparentActivity, "this$0");
                int currentTab = transparentActivity.timesClick;
                // Emitted tabs are 1-based while the tab layout is 0-based: emitting 2 stores
                // currentTab 2 and selects position 1.
                if (tab == null || currentTab != tab.intValue()) {
                    Intrinsics.checkNotNullExpressionValue(tab, "it");
                    transparentActivity.timesClick = tab.intValue();
                    ((ActivityTelescopeTransparentBinding) transparentActivity.getBinding()).tbLayout.setCurrentTab(transparentActivity.timesClick - 1);
                    return;
                }
                return;
        }
    }

    @Override
    public void run() {
        // Stops the RTSP screen's recording, passing true to stopRecordVideo.
        TaixinPlayingRtspActivity activity = (TaixinPlayingRtspActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.stopRecordVideo(true);
    }

    @Override
    public boolean test(final Object obj) {
        DangdangliObserveActivity activity = (DangdangliObserveActivity) this.target;
        Boolean needOpenVideoRepeat = (Boolean) obj;
        // The Boolean argument is not read; the predicate passes only while the observe screen
        // reports no connected device.
        return !activity.deviceConnected;
    }
}
