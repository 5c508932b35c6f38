/*
 * Reacts to two kinds of click on the digital camera playing screen, picked by the action index.
 * Action 0 clears the btnSeCai selection, calls updateLongExposureVisibility with "0" and hides
 * the mode group through btnShouDong. Any other action collapses the control panels and shows
 * layoutBack. When the shoot type is not "0", it also resets the capture button and, if ivModePic
 * is selected, asks the model to switch the camera to mode "0".
 */
package app.callback3;

import com.lorvalin.mic.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingModeClickListener2 implements View.OnClickListener {
    /**
     * 0 picks the btnShouDong branch; every other value runs the panel-collapse branch.
     */
    public final int action;
    public final DigitalCamerasPlayingActivity activity;

    public PlayingModeClickListener2(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, int i) {
        this.action = i;
        this.activity = digitalCamerasPlayingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DigitalCamerasPlayingActivity manualActivity = this.activity;
                Intrinsics.checkNotNullParameter(manualActivity, "this$0");
                ((ActivityDigtalcameraPlayingBinding) manualActivity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().setSelected(false);
                manualActivity.updateLongExposureVisibility("0");
                AppCompatRadioButton appCompatRadioButton = ((ActivityDigtalcameraPlayingBinding) manualActivity.getBinding()).btnShouDong;
                Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "binding.btnShouDong");
                manualActivity.hideModeGroup(appCompatRadioButton);
                return;
            default:
                DigitalCamerasPlayingActivity layoutActivity = this.activity;
                Intrinsics.checkNotNullParameter(layoutActivity, "this$0");
                // Shoot type "0" only hides the panels and shows layoutBack; any other value also
                // hides tvTime, resets ivTakePic and may switch the camera mode.
                if (Intrinsics.areEqual(layoutActivity.currentShootType, "0")) {
                    View constraintLayout = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).layoutFunction;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutFunction");
                    constraintLayout.setVisibility(8);
                    View constraintLayout2 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).layoutRight;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutRight");
                    constraintLayout2.setVisibility(8);
                    View view2 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.ivLayoutGone");
                    view2.setVisibility(8);
                    View imageView = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).ivMode;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMode");
                    imageView.setVisibility(8);
                    View radioGroup = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).rgLayout;
                    Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.rgLayout");
                    radioGroup.setVisibility(8);
                    // layoutBack is the only view made visible here; PlayingControlClickListener
                    // action 1 reverses the other changes except rgLayout.
                    View constraintLayout3 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).layoutBack;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.layoutBack");
                    constraintLayout3.setVisibility(0);
                } else {
                    // This branch shows layoutBack first and then hides the same five views as the
                    // branch above, plus tvTime.
                    View constraintLayout4 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).layoutBack;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.layoutBack");
                    constraintLayout4.setVisibility(0);
                    View constraintLayout5 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).layoutFunction;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.layoutFunction");
                    constraintLayout5.setVisibility(8);
                    View constraintLayout6 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).layoutRight;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout6, "binding.layoutRight");
                    constraintLayout6.setVisibility(8);
                    View view3 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.ivLayoutGone");
                    view3.setVisibility(8);
                    View imageView2 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).ivMode;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivMode");
                    imageView2.setVisibility(8);
                    View radioGroup2 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).rgLayout;
                    Intrinsics.checkNotNullExpressionValue(radioGroup2, "binding.rgLayout");
                    radioGroup2.setVisibility(8);
                    View view4 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).tvTime;
                    Intrinsics.checkNotNullExpressionValue(view4, "binding.tvTime");
                    view4.setVisibility(8);
                    ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).ivTakePic.setSelected(false);
                    ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).ivTakePic.setImageDrawable(layoutActivity.getDrawable(R.drawable.selector_galvolix_mode_pic_normal));
                    // By this point ivTakePic has been deselected and given a fixed drawable. Only
                    // when ivModePic is still selected does the device get switchCameraMode with
                    // "0", the value PlayingClickListener2 sends when ivModePic becomes
                    // deselected; ivModePic itself is not cleared here.
                    if (((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).ivModePic.isSelected()) {
                        layoutActivity.getModel().switchCameraMode(layoutActivity, "0", new PlayingResultCallback(layoutActivity, 2));
                    }
                }
                return;
        }
    }
}
