/*
 * Handles three click actions on the playing screen, chosen by action code. Code 1 calls
 * hideModeLayout with btnYunDong. Code 0 shows loading and sends an XML command that toggles the
 * getBtnQuWu setting, with StatusToggleCallback handling the reply. Any other code hides
 * layoutFunction and ivLayoutGone and shows the AI layout. The listener reads the activity's view
 * model and binding at click time and keeps no state of its own.
 */
package app.tw2.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.http.BaseRequest;
import app.tw2.callbacks.CommonCommandRequest;
import app.tw2.callbacks.StatusToggleCallback;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PlayingAiListener implements View.OnClickListener {

    public final TW2PlayingActivity activity;
    public final int actionType;

    public PlayingAiListener(TW2PlayingActivity tW2PlayingActivity, int i) {
        actionType = i;
        this.activity = tW2PlayingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 1: {
                TW2PlayingActivity tw2PlayingActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
                AppCompatRadioButton appCompatRadioButton = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).btnYunDong;
                Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "binding.btnYunDong");
                tw2PlayingActivity.hideModeLayout(appCompatRadioButton);
                return;
            }
            case 0: {
                TW2PlayingActivity tw2PlayingActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
                TW2PlayingModel viewModel = tw2PlayingActivity.getViewModel();
                // Read before the request, so it holds the state before the change.
                boolean toggleState = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected();
                PlayingResultHandler resultCallback = new PlayingResultHandler(tw2PlayingActivity, 1);
                Objects.requireNonNull(viewModel);
                StringBuilder sb = new StringBuilder();
                sb.append("http://192.168.1.254:80/?custom=1&cmd=9008&par=");
                // par inverts the selection: selected sends "0" and unselected sends "1".
                sb.append(toggleState ? "0" : "1");
                // Loading is shown before the request is built, and nothing in this listener
                // dismisses it.
                tw2PlayingActivity.loadingShow();
                BaseRequest<M2CommonBean> baseRequest = new CommonCommandRequest(sb.toString());
                // This request is tagged with the activity's TAG, while the other toggles on this
                // screen use "M2VideoBean".
                baseRequest.tag(tw2PlayingActivity.getTAG());
                baseRequest.isXml(true);
                // StatusToggleCallback takes the activity first and the result handler second, the
                // reverse of RecordToggleCallback and ToggleResultCallback.
                baseRequest.execute(new StatusToggleCallback(tw2PlayingActivity, resultCallback, toggleState));
                return;
            }
            default: {
                AppActivity appActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appActivity, "this$0");
                View layoutFunction = ((ActivitySelsaRexBinding) appActivity.getBinding()).layoutFunction;
                Intrinsics.checkNotNullExpressionValue(layoutFunction, "binding.layoutFunction");
                // 8 is GONE and 0 is VISIBLE: the function panel and ivLayoutGone are hidden and
                // the AI layout is shown. The binding cast requires ActivitySelsaRexBinding.
                layoutFunction.setVisibility(8);
                ((ActivitySelsaRexBinding) appActivity.getBinding()).mGalvoLixAiLayout.getLayoutAI().setVisibility(0);
                View ivLayoutGone = ((ActivitySelsaRexBinding) appActivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                return;
            }
        }
    }
}
