/*
 * Result of a step on one of the digital-camera screens, chosen by kind. Kind 0 (live view, after
 * the manual-mode refetch of the scene parameters): the screen leaves its preset, mode "0" is
 * stored and the current parameters are sent with check code "1", and the reply marks the manual
 * button. Kind 1 (local picture, after the AI defog processing): the processed bitmap becomes the
 * preview, the defog button flips and both edit views show the new bitmap. Kind 4 (TW2DeviceActivity's
 * RESULT_PERMISSION) receives the answers to the media and location permission request; like the DS1
 * and DT1 device screens, that screen needs nothing further from them.
 */
package app.callback3;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.callback.ResultCallback;
import app.cameras.tasks.ManualModeCallback;
import app.harmonize.CameraParams;
import app.media.ToastUtil;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;

public final class DispatchCallback implements ResultCallback, ActivityResultCallback<Map<String, Boolean>> {
    public final Object target;
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
    }

    @Override
    public void onResult(Object result) {
        if (kind == 0) {
            DigitalCamerasPlayingActivity activity = (DigitalCamerasPlayingActivity) target;
            ActivityDigtalcameraPlayingBinding binding = activity.getBinding();
            CameraParams status = activity.cameraStatus;
            status.setMode("0");
            activity.getModel().sendControlCommand(activity, status, new ManualModeCallback(binding.rgLayout, binding.btnShouDong, binding.ivMode, activity), "1");
        } else {
            DigitalCamerapLocalPictureAcitivity activity = (DigitalCamerapLocalPictureAcitivity) target;
            ActivityGalvolixPictureBinding binding = activity.getBinding();
            activity.previewBitmap = (Bitmap) result;
            binding.mGalvoLixFunctionLayout.btnQuWu.setSelected(!binding.mGalvoLixFunctionLayout.btnQuWu.isSelected());
            binding.ivEditPic.setImage(activity.previewBitmap);
            binding.ivEditPic.refresh();
            binding.ivEditPic2.setImage(activity.previewBitmap);
            binding.ivEditPic2.refresh();
            ToastUtil.showTopToast(activity, activity.getString(R.string.filter_applied));
        }
    }
}
