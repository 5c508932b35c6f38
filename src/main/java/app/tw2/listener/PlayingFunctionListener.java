/*
 * Handles three click actions on the playing screen, chosen by action code. Code 0 sends an XML
 * command for the btnAiJiangZao setting, with ToggleResultCallback handling the reply. Code 1
 * calls hideModeLayout with btnYeJing. Any other code swaps the layoutFunction panel for the
 * function layout, checks btnBaoGuang in its group and shows the current getIsbBaoGuang progress in
 * tvTextTime. Each branch reads the activity's binding at click time, and the listener keeps no
 * state of its own.
 */
package app.tw2.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.http.BaseRequest;
import app.tw2.callbacks.CommonBeanRequest4;
import app.tw2.callbacks.ToggleResultCallback;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PlayingFunctionListener implements View.OnClickListener {

    public final TW2PlayingActivity activity;
    public final int actionType;

    public PlayingFunctionListener(TW2PlayingActivity tW2PlayingActivity, int i) {
        actionType = i;
        this.activity = tW2PlayingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                TW2PlayingActivity playingActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(playingActivity, "this$0");
                TW2PlayingModel viewModel = playingActivity.getViewModel();
                // The selection is read before any request, so it is the state before the change
                // takes effect.
                boolean toggleState = ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected();
                PlayingToggleCallback resultCallback = new PlayingToggleCallback(playingActivity, 1);
                Objects.requireNonNull(viewModel);
                StringBuilder sb = new StringBuilder();
                sb.append("http://192.168.1.254:80/?custom=1&cmd=9003&par=");

                // As with the ivFangdou and getBtnQuWu toggles, par inverts the current
                // selection: selected sends "0" and unselected sends "1".
                sb.append(toggleState ? "0" : "1");
                BaseRequest<M2CommonBean> baseRequest = new CommonBeanRequest4(sb.toString());
                baseRequest.tag("M2VideoBean");
                baseRequest.isXml(true);
                // ToggleResultCallback gets PlayingToggleCallback(activity, 1), the activity and
                // the state read before the request. No loading indicator is shown on this path.
                baseRequest.execute(new ToggleResultCallback(resultCallback, playingActivity, toggleState));
                return;
            }
            case 1: {
                TW2PlayingActivity playingActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(playingActivity, "this$0");
                AppCompatRadioButton appCompatRadioButton = ((ActivitySelsaRexBinding) playingActivity.getBinding()).btnYeJing;
                Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "binding.btnYeJing");
                playingActivity.hideModeLayout(appCompatRadioButton);
                return;
            }
            default: {
                // This branch reaches the activity only as an AppActivity, but the binding is
                // still cast to ActivitySelsaRexBinding, so the activity must use that layout.
                AppActivity appActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appActivity, "this$0");
                View layoutFunction = ((ActivitySelsaRexBinding) appActivity.getBinding()).layoutFunction;
                Intrinsics.checkNotNullExpressionValue(layoutFunction, "binding.layoutFunction");
                // 8 is GONE and 0 is VISIBLE: layoutFunction and ivLayoutGone are hidden and the
                // function layout is shown.
                layoutFunction.setVisibility(8);
                ((ActivitySelsaRexBinding) appActivity.getBinding()).mGalvoLixFunctionLayout.getLayoutFun().setVisibility(0);
                View ivLayoutGone = ((ActivitySelsaRexBinding) appActivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                ((ActivitySelsaRexBinding) appActivity.getBinding()).mGalvoLixFunctionLayout.getRgLauoutFuncation().check(R.id.btnBaoGuang);
                View tvTextTime = ((ActivitySelsaRexBinding) appActivity.getBinding()).tvTextTime;
                Intrinsics.checkNotNullExpressionValue(tvTextTime, "binding.tvTextTime");
                // tvTextTime is made visible before its text is set. The text is the seek bar's
                // progress in decimal, so a progress of 50 shows "50".
                tvTextTime.setVisibility(0);
                ((ActivitySelsaRexBinding) appActivity.getBinding()).tvTextTime.setText(String.valueOf(((ActivitySelsaRexBinding) appActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().getProgress()));
                return;
            }
        }
    }
}
