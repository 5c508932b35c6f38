/*
 * Handles three kinds of click on the digital camera playing screen, chosen by the action index
 * given at construction. Action 0 flips between photo and video selection and asks the activity's
 * model to switch the camera mode. Action 1 opens the mode picker dialog, building it on first
 * use. Any other action sends a toggle request built from the ivJiangZao state. Every change to
 * device state goes through the model or an HTTP request whose callback is given this same
 * activity.
 */
package app.callback3;

import android.view.View;

import app.alert.BackgroundPickerDialog;
import app.callback2.ResultDispatcher;
import app.cameras.tasks.CommonBeanRequestH;
import app.cameras.tasks.DisplayCallback;
import app.harmonize.CameraParams;
import app.http.BaseRequest;
import cn.priridex.ui.countdown.CountDownController;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PlayingClickListener2 implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 falls to the default branch, so an unexpected index sends the
     * ivJiangZao request.
     */
    public final int action;
    public final DigitalCamerasPlayingActivity activity;

    public PlayingClickListener2(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, int i) {
        this.action = i;
        this.activity = digitalCamerasPlayingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        int visibility;
        boolean z = false;
        switch (this.action) {
            case 0:
                DigitalCamerasPlayingActivity playingActivity = this.activity;
                Intrinsics.checkNotNullParameter(playingActivity, "this$0");
                CountDownController countDownController = playingActivity.countDown;
                Intrinsics.checkNotNull(countDownController);
                // Clicks while the countdown runs or while isPaused is set do nothing at all;
                // neither the icons nor the device mode change.
                if (!countDownController.isRunning() && !playingActivity.isSuspended) {
                    // This is read before the two toggles below, so z2 holds the new selected
                    // state of ivModePic: if it was unselected, z2 is true and the mode sent is
                    // "1". ivModePic and ivTakePic are flipped together, so their selections keep
                    // their relative state.
                    boolean z2 = !((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivModePic.isSelected();
                    ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivModePic.setSelected(((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivModePic.isSelected() ^ true);
                    ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivTakePic.setSelected(true ^ ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivTakePic.isSelected());
                    View view2 = ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).tvTime;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.tvTime");
                    // z is read after the toggle, so it equals z2; tvTime is VISIBLE (0) when
                    // ivModePic is now selected and GONE (8) otherwise.
                    if (((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivModePic.isSelected()) {
                        z = true;
                    }
                    if (z) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    view2.setVisibility(visibility);
                    GalvoLixPlayingModel model = playingActivity.getModel();
                    if (!z2) {
                        str = "0";
                    } else {
                        str = "1";
                    }
                    PlayingResultCallback3 callback = new PlayingResultCallback3(playingActivity, 1);
                    model.switchCameraMode(playingActivity, str, callback);
                }
                return;
            case 1:
                DigitalCamerasPlayingActivity dialogActivity = this.activity;
                Intrinsics.checkNotNullParameter(dialogActivity, "this$0");
                // Nothing happens unless btnFengJing is checked when the click arrives.
                if (((ActivityDigtalcameraPlayingBinding) dialogActivity.getBinding()).btnFengJing.isChecked()) {
                    // modeInfo caches the dialog: the first click builds and stores it, and later
                    // clicks reuse and reshow the same instance.
                    if (dialogActivity.modeInfo != null) {
                        CameraParams cameraParams = dialogActivity.cameraStatus;
                        Intrinsics.checkNotNull(cameraParams);
                        // equals is called on the mode directly, so cameraStatus must hold a
                        // non-null mode here, or this throws.
                        if (cameraParams.getMode().equals("0")) {
                            z = true;
                        }
                        if (!z) {
                            CameraParams cameraParams2 = dialogActivity.cameraStatus;
                            Intrinsics.checkNotNull(cameraParams2);
                            if (cameraParams2.getMode().equals("8")) {
                                z = true;
                            }
                        }
                        // Only the "0" and "8" modes preselect the current mode in the dialog
                        if (z) {
                            BackgroundPickerDialog backgroundPickerDialog = dialogActivity.modeInfo;
                            Intrinsics.checkNotNull(backgroundPickerDialog);
                            CameraParams cameraParams3 = dialogActivity.cameraStatus;
                            Intrinsics.checkNotNull(cameraParams3);
                            String mode = cameraParams3.getMode();
                            Intrinsics.checkNotNullExpressionValue(mode, "mGalvoLixInfo!!.mode");
                            backgroundPickerDialog.selectOption(mode);
                        }
                        BackgroundPickerDialog backgroundPickerDialog2 = dialogActivity.modeInfo;
                        Intrinsics.checkNotNull(backgroundPickerDialog2);
                        backgroundPickerDialog2.show();
                    } else {
                        // On the first click the dialog is built from the current mode and a
                        // ResultDispatcher (index 1). It is stored in modeInfo before show, so the
                        // next click takes the reuse path above.
                        CameraParams cameraParams4 = dialogActivity.cameraStatus;
                        Intrinsics.checkNotNull(cameraParams4);
                        String mode2 = cameraParams4.getMode();
                        Intrinsics.checkNotNullExpressionValue(mode2, "mGalvoLixInfo!!.mode");
                        BackgroundPickerDialog backgroundPickerDialog3 = new BackgroundPickerDialog(dialogActivity, mode2, new ResultDispatcher(dialogActivity, 1));
                        dialogActivity.modeInfo = backgroundPickerDialog3;
                        backgroundPickerDialog3.show();
                    }
                }
                return;
            default:
                DigitalCamerasPlayingActivity noiseActivity = this.activity;
                Intrinsics.checkNotNullParameter(noiseActivity, "this$0");
                GalvoLixPlayingModel model2 = noiseActivity.getModel();
                // z is the current ivJiangZao selection and the request sends its opposite: a
                // selected icon sends par=0, an unselected one par=1. DisplayCallback receives the
                // old state z.
                if (((ActivityDigtalcameraPlayingBinding) noiseActivity.getBinding()).ivJiangZao.isSelected()) {
                    z = true;
                }
                DigitalCamerasPlayingCallback callback2 = new DigitalCamerasPlayingCallback(noiseActivity, 0);
                Objects.requireNonNull(model2);
                // The command goes straight to the camera's HTTP endpoint as a CommonRequestH,
                // tagged "M2VideoBean" and marked with isXml(true).
                BaseRequest<M2CommonBean> post = new CommonBeanRequestH("http://192.168.1.254:80/?custom=1&cmd=9002&par=" + (z ? "0" : "1"));
                post.tag("M2VideoBean");
                post.isXml(true);
                post.execute(new DisplayCallback(callback2, noiseActivity, z));
                return;
        }
    }
}
