/*
 * Click handler for three playing-screen layout actions, chosen by type. Type 0 finishes the
 * activity only when the countdown timer is idle and isConnected is false. Type 1 passes btnAuto
 * to hideModeLayout. Other types collapse the control views into the back layout, in one of two
 * variants chosen by shootType. For "0", ivFull is hidden as well. For any other value, the time
 * label is hidden, the take-picture button is reset and ivFull is shown. In that variant, if
 * ivModePic is selected, the view model is also asked to delete a file.
 */
package app.tw2.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingLayoutClickListener implements View.OnClickListener {
    public final int type;
    public final TW2PlayingActivity activity;

    public PlayingLayoutClickListener(TW2PlayingActivity tw2PlayingActivity, int i) {
        this.type = i;
        this.activity = tw2PlayingActivity;
    }

    @Override 
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            TW2PlayingActivity tw2PlayingActivity = this.activity;
            int defaultIndex = TW2PlayingActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
            Intrinsics.checkNotNull(tw2PlayingActivity.countdownTimer);

            // Leaving is blocked while the countdown runs or while isConnected is true; in those
            // states the click is silently ignored.
            if (!tw2PlayingActivity.countdownTimer.isRunning() && !tw2PlayingActivity.isConnected) {
                tw2PlayingActivity.finish();
            }
        } else if (i == 1) {
            TW2PlayingActivity tw2PlayingActivity = this.activity;
            int defaultIndex = TW2PlayingActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
            AppCompatRadioButton appCompatRadioButton = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).btnAuto;
            Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "binding.btnAuto");
            tw2PlayingActivity.hideModeLayout(appCompatRadioButton);
        } else {
            TW2PlayingActivity tw2PlayingActivity = this.activity;
            int defaultIndex = TW2PlayingActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
            // Only the exact string "0" takes this branch; every other shootType value takes the
            // longer path below.
            if (Intrinsics.areEqual(tw2PlayingActivity.shootType, "0")) {
                View layoutFunction = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).layoutFunction;
                Intrinsics.checkNotNullExpressionValue(layoutFunction, "binding.layoutFunction");
                // In this branch every view except layoutBack is set to GONE (8), including
                // ivSetting and ivFull.
                layoutFunction.setVisibility(8);
                View layoutRight = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).layoutRight;
                Intrinsics.checkNotNullExpressionValue(layoutRight, "binding.layoutRight");
                layoutRight.setVisibility(8);
                View ivLayoutGone = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                View ivMode = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(ivMode, "binding.ivMode");
                ivMode.setVisibility(8);
                View rgLayout = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(rgLayout, "binding.rgLayout");
                rgLayout.setVisibility(8);
                View layoutBack = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).layoutBack;
                Intrinsics.checkNotNullExpressionValue(layoutBack, "binding.layoutBack");
                // layoutBack is the only view this branch makes visible (0).
                layoutBack.setVisibility(0);
                View ivSetting = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivSetting;
                Intrinsics.checkNotNullExpressionValue(ivSetting, "binding.ivSetting");
                ivSetting.setVisibility(8);
                View ivFull = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivFull;
                Intrinsics.checkNotNullExpressionValue(ivFull, "binding.ivFull");
                ivFull.setVisibility(8);
                return;
            }
            // Same collapse as the "0" branch; in addition, the time label is hidden and the
            // take-picture button is reset further down.
            View layoutBack = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).layoutBack;
            Intrinsics.checkNotNullExpressionValue(layoutBack, "binding.layoutBack");
            layoutBack.setVisibility(0);
            View layoutFunction = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).layoutFunction;
            Intrinsics.checkNotNullExpressionValue(layoutFunction, "binding.layoutFunction");
            layoutFunction.setVisibility(8);
            View layoutRight = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).layoutRight;
            Intrinsics.checkNotNullExpressionValue(layoutRight, "binding.layoutRight");
            layoutRight.setVisibility(8);
            View ivLayoutGone = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivLayoutGone;
            Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
            ivLayoutGone.setVisibility(8);
            View ivMode = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivMode;
            Intrinsics.checkNotNullExpressionValue(ivMode, "binding.ivMode");
            ivMode.setVisibility(8);
            View rgLayout = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).rgLayout;
            Intrinsics.checkNotNullExpressionValue(rgLayout, "binding.rgLayout");
            rgLayout.setVisibility(8);
            View tvTime = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).tvTime;
            Intrinsics.checkNotNullExpressionValue(tvTime, "binding.tvTime");
            tvTime.setVisibility(8);
            ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivTakePic.setSelected(false);
            View ivSetting = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivSetting;
            Intrinsics.checkNotNullExpressionValue(ivSetting, "binding.ivSetting");
            ivSetting.setVisibility(8);
            View ivFull = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivFull;
            Intrinsics.checkNotNullExpressionValue(ivFull, "binding.ivFull");
            // Unlike the "0" branch, ivFull stays visible here.
            ivFull.setVisibility(0);
            ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivTakePic.setImageDrawable(tw2PlayingActivity.getDrawable(R.mipmap.btn_camera));
            // The delete call is made only when ivModePic is selected. It passes "0" and a
            // PlayingResultHandler of type 0 to receive the result.
            if (((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivModePic.isSelected()) {
                tw2PlayingActivity.getViewModel().deleteFile(tw2PlayingActivity, "0", new PlayingResultHandler(tw2PlayingActivity, 0));
            }
        }
    }
}
