/*
 * One callback class serving two activity flows, chosen by label. Label 0 flips the noise
 * reduction button when the result is true, copies the new selection into cameraStatus and
 * persists it with updateDevice. Any other label stores the result as isLoading and, while loading
 * in shoot type "0", starts movie recording through the model with the back, mode, album and time
 * views.
 */
package app.callback3;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import com.lorvalin.mic.digitalcameras.weight.CircleImageView;

import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;

import app.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalCamerasPlayingCallback implements ResultCallback {
    /**
     * 0 selects the noise reduction branch; every other value, negative ones included, takes the
     * loading branch.
     */
    public final int label;
    public final DigitalCamerasPlayingActivity activity;

    public DigitalCamerasPlayingCallback(DigitalCamerasPlayingActivity activity, int label) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        switch(this.label) {
            case 0: {
                // The result must be a Boolean, otherwise this cast throws ClassCastException.
                Boolean it = (Boolean) result;
                DigitalCamerasPlayingActivity playingActivity = this.activity;
                int state = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(playingActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                boolean selected;
                // A false result leaves the button and cameraStatus untouched.
                if (it) {
                    // Toggle the noise reduction button and store its state
                    ImageView noiseButton = ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivJiangZao;
                    // XOR with true inverts the current state: an unselected button becomes
                    // selected and vice versa.
                    selected = true ^ ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivJiangZao.isSelected();
                    noiseButton.setSelected(selected);
                    CameraParams cameraStatus = playingActivity.cameraStatus;
                    Intrinsics.checkNotNull(cameraStatus);
                    // The value is read back from the view after it was set, so the stored flag
                    // always matches the newly shown selection.
                    cameraStatus.setJiangZao(((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivJiangZao.isSelected());
                    // Persisting happens after the field update, so the saved device carries the
                    // new noise reduction flag.
                    RealmDeviceUtil.updateDevice(playingActivity.cameraStatus);
                    playingActivity.getTAG();
                    CameraParams savedStatus = playingActivity.cameraStatus;
                    Intrinsics.checkNotNull(savedStatus);
                    savedStatus.getJiangZao();
                }
                break;
            }
            default: {
                Boolean it = (Boolean) result;
                DigitalCamerasPlayingActivity playingActivity = this.activity;
                Intrinsics.checkNotNullParameter(playingActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Stored even when false, so a finished load clears the flag.
                playingActivity.MovieRecStarted = it;
                // Both conditions are needed: a true result with shoot type "1" only updates
                // isLoading.
                if (playingActivity.MovieRecStarted && Intrinsics.areEqual(playingActivity.currentShootType, "0")) {
                    GalvoLixPlayingModel model = playingActivity.getModel();
                    String shootType = playingActivity.currentShootType;
                    ImageView ivBack = ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivBack;
                    Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
                    ImageView ivModePic = ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivModePic;
                    Intrinsics.checkNotNullExpressionValue(ivModePic, "binding.ivModePic");
                    CircleImageView ivAlbum = ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivAlbum;
                    Intrinsics.checkNotNullExpressionValue(ivAlbum, "binding.ivAlbum");
                    TextView tvTime = ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).tvTime;
                    Intrinsics.checkNotNullExpressionValue(tvTime, "binding.tvTime");
                    model.startMovieRecord(shootType, playingActivity, ivBack, ivModePic, ivAlbum, tvTime);
                }
            }
        }

    }
}
