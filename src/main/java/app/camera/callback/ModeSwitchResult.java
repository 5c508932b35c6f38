/*
 * Runs after a mode step reports back. It logs the activity's cameraMode, clears the modeActive
 * flag, sets cameraMode to mode "0" and applies the stored type and seek setting. It then sends
 * the camera settings with a PlaybackCallback that updates the radio group, the button and the
 * mode icon. The value passed to onResult is never read.
 */
package app.camera.callback;

import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.callback.ResultCallback;
import app.galvolix.callback.PlaybackCallback;
import app.harmonize.CameraParams;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import kotlin.jvm.internal.Intrinsics;

public final class ModeSwitchResult implements ResultCallback {
    public void onResult(Object value) {
        com.blankj.utilcode.util.LogUtils.i(new Object[]{"获取9006的mGalvoLixInfo参数2222", String.valueOf(this.activity.cameraStatus)});
        this.activity.inPresetMode = false;

        CameraParams params = this.activity.cameraStatus;
        Intrinsics.checkNotNull(params);
        // Changed before sendSettings so the settings that are sent carry mode "0".
        params.setMode("0");
        this.modle.applySetting(this.activity, type, seekParams);
        // Read again after applySetting, so the object sent is whatever the activity holds at that
        // point, not the earlier reference.
        params = this.activity.cameraStatus;
        Intrinsics.checkNotNull(params);
        this.modle.sendControlCommand(this.activity, params, new PlaybackCallback(rgLayout, btnShouDong, ivMode, this.activity), "1");
    }

    public ModeSwitchResult(DigitalCamerasPlayingActivity activity, GalvoLixPlayingModel modle, String type, String seekParams, RadioGroup rgLayout, AppCompatRadioButton btnShouDong, ImageView ivMode) {
        this.activity = activity;
        this.modle = modle;
        this.type = type;
        this.seekParams = seekParams;
        this.rgLayout = rgLayout;
        this.btnShouDong = btnShouDong;
        this.ivMode = ivMode;
    }

    public final DigitalCamerasPlayingActivity activity;
    public final GalvoLixPlayingModel modle;
    public final String type;
    public final String seekParams;
    public final RadioGroup rgLayout;
    public final AppCompatRadioButton btnShouDong;
    public final ImageView ivMode;
}
