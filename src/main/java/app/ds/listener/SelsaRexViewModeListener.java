/*
 * Handles three clicks on the playing screen, chosen by the action code. Action 0 closes the
 * activity, but only when no countdown is running and the activity is not busy. Action 1 passes a
 * radio button to the activity so the radio-group layout can be hidden. Any other code collapses
 * the control overlay into the back bar. How it does so depends on currentType: in type "0" the
 * full-screen icon is hidden, and in any other type the capture button is reset, the full-screen
 * icon stays visible, and picture mode is switched back to mode "0" through the view model.
 */
package app.ds.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import cn.priridex.ui.countdown.CountDownController;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SelsaRexViewModeListener implements View.OnClickListener {
    /**
     * Supplies the binding, the view model, the countdown controller, and the busy and type state
     * that the branches read.
     */
    public final SelsaRexActivity activity;
    /**
     * 0 closes the screen, 1 hides the radio group, and any other value collapses the controls.
     */
    public final int action;


    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                SelsaRexActivity this$0 = activity;
                int i = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CountDownController countDownController = this$0.cameraClient;
                Intrinsics.checkNotNull(countDownController);
                // Leaving is blocked while a countdown runs or the activity is busy. In that case
                // the click does nothing.
                if (!countDownController.isRunning() && !this$0.isBusy) {
                    this$0.finish();
                    return;
                }
                return;
            case 1:
                SelsaRexActivity this$02 = activity;
                int i2 = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                AppCompatRadioButton btnAuto = ((ActivitySelsaRexBinding) this$02.getBinding()).btnAuto;
                Intrinsics.checkNotNullExpressionValue(btnAuto, "binding.btnAuto");
                this$02.hideRgLayoutIfChecked(btnAuto);
                return;
            default:
                SelsaRexActivity this$03 = activity;
                int i3 = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The type is compared as a string, so only exactly "0" takes the first branch;
                // any other value, including null, takes the else branch.
                boolean areEqual = Intrinsics.areEqual(this$03.currentType, "0");
                if (areEqual) {
                    // In type "0" the function bar, right panel, collapse icon, mode icon, radio
                    // group, settings icon and full-screen icon are all hidden, and only the back
                    // bar is shown.
                    View layoutFunction = ((ActivitySelsaRexBinding) this$03.getBinding()).layoutFunction;
                    Intrinsics.checkNotNullExpressionValue(layoutFunction, "binding.layoutFunction");
                    layoutFunction.setVisibility(View.GONE);
                    View layoutRight = ((ActivitySelsaRexBinding) this$03.getBinding()).layoutRight;
                    Intrinsics.checkNotNullExpressionValue(layoutRight, "binding.layoutRight");
                    layoutRight.setVisibility(View.GONE);
                    View ivLayoutGone = ((ActivitySelsaRexBinding) this$03.getBinding()).ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                    ivLayoutGone.setVisibility(View.GONE);
                    View ivMode = ((ActivitySelsaRexBinding) this$03.getBinding()).ivMode;
                    Intrinsics.checkNotNullExpressionValue(ivMode, "binding.ivMode");
                    ivMode.setVisibility(View.GONE);
                    View rgLayout = ((ActivitySelsaRexBinding) this$03.getBinding()).rgLayout;
                    Intrinsics.checkNotNullExpressionValue(rgLayout, "binding.rgLayout");
                    rgLayout.setVisibility(View.GONE);
                    View layoutBack = ((ActivitySelsaRexBinding) this$03.getBinding()).layoutBack;
                    Intrinsics.checkNotNullExpressionValue(layoutBack, "binding.layoutBack");
                    layoutBack.setVisibility(View.VISIBLE);
                    View ivSetting = ((ActivitySelsaRexBinding) this$03.getBinding()).ivSetting;
                    Intrinsics.checkNotNullExpressionValue(ivSetting, "binding.ivSetting");
                    ivSetting.setVisibility(View.GONE);
                    View ivFull = ((ActivitySelsaRexBinding) this$03.getBinding()).ivFull;
                    Intrinsics.checkNotNullExpressionValue(ivFull, "binding.ivFull");
                    ivFull.setVisibility(View.GONE);
                } else {
                    // The other types hide the same set of views as type "0", and also hide tvTime
                    // and reset the capture button. The full-screen icon is shown rather than
                    // hidden.
                    View layoutBack = ((ActivitySelsaRexBinding) this$03.getBinding()).layoutBack;
                    Intrinsics.checkNotNullExpressionValue(layoutBack, "binding.layoutBack");
                    layoutBack.setVisibility(View.VISIBLE);
                    View layoutFunction = ((ActivitySelsaRexBinding) this$03.getBinding()).layoutFunction;
                    Intrinsics.checkNotNullExpressionValue(layoutFunction, "binding.layoutFunction");
                    layoutFunction.setVisibility(View.GONE);
                    View layoutRight = ((ActivitySelsaRexBinding) this$03.getBinding()).layoutRight;
                    Intrinsics.checkNotNullExpressionValue(layoutRight, "binding.layoutRight");
                    layoutRight.setVisibility(View.GONE);
                    View ivLayoutGone = ((ActivitySelsaRexBinding) this$03.getBinding()).ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                    ivLayoutGone.setVisibility(View.GONE);
                    View ivMode = ((ActivitySelsaRexBinding) this$03.getBinding()).ivMode;
                    Intrinsics.checkNotNullExpressionValue(ivMode, "binding.ivMode");
                    ivMode.setVisibility(View.GONE);
                    View rgLayout = ((ActivitySelsaRexBinding) this$03.getBinding()).rgLayout;
                    Intrinsics.checkNotNullExpressionValue(rgLayout, "binding.rgLayout");
                    rgLayout.setVisibility(View.GONE);
                    View tvTime = ((ActivitySelsaRexBinding) this$03.getBinding()).tvTime;
                    Intrinsics.checkNotNullExpressionValue(tvTime, "binding.tvTime");
                    tvTime.setVisibility(View.GONE);
                    ((ActivitySelsaRexBinding) this$03.getBinding()).ivTakePic.setSelected(false);
                    View ivSetting = ((ActivitySelsaRexBinding) this$03.getBinding()).ivSetting;
                    Intrinsics.checkNotNullExpressionValue(ivSetting, "binding.ivSetting");
                    ivSetting.setVisibility(View.GONE);
                    View ivFull = ((ActivitySelsaRexBinding) this$03.getBinding()).ivFull;
                    Intrinsics.checkNotNullExpressionValue(ivFull, "binding.ivFull");
                    ivFull.setVisibility(View.VISIBLE);
                    ((ActivitySelsaRexBinding) this$03.getBinding()).ivTakePic.setImageDrawable(this$03.getDrawable(R.mipmap.play_btn_camera_off));
                    // A mode switch is requested only when picture mode is selected. If it is not,
                    // no call is made to the view model.
                    if (((ActivitySelsaRexBinding) this$03.getBinding()).ivModePic.isSelected()) {
                        // The view model is asked to switch to mode "0", and the result is
                        // reported to SelsaRexStateCallback.
                        this$03.getViewModel().switchMode(this$03, "0", new SelsaRexStateCallback(this$03, 1));
                    }
                }
                return;
        }
    }

    public SelsaRexViewModeListener(SelsaRexActivity selsaRexActivity, int i) {
        this.action = i;
        this.activity = selsaRexActivity;
    }
}
