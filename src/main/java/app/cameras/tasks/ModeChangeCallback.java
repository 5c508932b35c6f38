/*
 * Runs when a preceding step reports, and ignores the result it gets. It clears the activity's
 * inPresetMode flag and sets the flag of the activity's cameraStatus to "0". It then asks the
 * model to apply the stored type and seek parameters and sends a control command with argument
 * "1". A ManualModeCallback over the same radio group, button and image is handed along with that
 * command.
 */
package app.cameras.tasks;

import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import kotlin.jvm.internal.Intrinsics;

public final class ModeChangeCallback implements ResultCallback {
    public final DigitalCamerasPlayingActivity activity;
    public final GalvoLixPlayingModel model;
    public final String type;
    public final String seekParams;
    public final RadioGroup radioGroup;
    public final AppCompatRadioButton manualButton;
    public final ImageView modeImage;

    public ModeChangeCallback(DigitalCamerasPlayingActivity activity, GalvoLixPlayingModel model, String type, String seekParams, RadioGroup radioGroup, AppCompatRadioButton manualButton, ImageView modeImage) {
        this.activity = activity;
        this.model = model;
        this.type = type;
        this.seekParams = seekParams;
        this.radioGroup = radioGroup;
        this.manualButton = manualButton;
        this.modeImage = modeImage;
    }

    @Override
    public final void onResult(Object result) {
        this.activity.inPresetMode = false;
        com.blankj.utilcode.util.LogUtils.i("获取9006的mGalvoLixInfo参数2222", String.valueOf(this.activity.cameraStatus));

        CameraParams status = this.activity.cameraStatus;
        Intrinsics.checkNotNull(status);
        status.setMode("0");
        this.model.applySetting(this.activity, this.type, this.seekParams);
        // cameraStatus is read again after applySetting, so the command uses whatever object the
        // field holds at that point.
        CameraParams current = this.activity.cameraStatus;
        Intrinsics.checkNotNull(current);
        this.model.sendControlCommand(this.activity, current, new ManualModeCallback(this.radioGroup, this.manualButton, this.modeImage, this.activity), "1");
    }
}
