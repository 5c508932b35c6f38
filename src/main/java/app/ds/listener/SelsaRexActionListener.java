/*
 * Routes clicks on the playing screen to one of three behaviours, chosen by the action code passed
 * to the constructor. Action 0 reads whether an AI-panel button is selected and sends that state
 * to the camera as an XML setting request. Action 1 hands a radio button to the activity so it can
 * hide the radio-group layout. Any other code replaces the function bar with the function panel
 * and shows the exposure seek bar's value. Every branch reads the activity's view binding, so the
 * listener only works while that binding exists.
 */
package app.ds.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.selsarex.command.SettingCommandRequest;
import app.selsarex.command.ToggleCallback;
import app.http.BaseRequest;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final
class SelsaRexActionListener implements View.OnClickListener {
    /**
     * Supplies the binding, the view model and the helper methods that every branch uses; it is
     * set once in the constructor.
     */
    public final SelsaRexActivity activity;
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int action;

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                SelsaRexActivity this$0 = activity;
                int i = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SelsaRexModel viewModel = this$0.getViewModel();
                // The button state is read at click time, before the request is built, so the
                // value sent always matches what the user saw.
                final boolean z = ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected();
                PlayingStateCallback baseStateCallback = new PlayingStateCallback(this$0, 1);

                Objects.requireNonNull(viewModel);
                // The par value follows the button state: selected sends "1" and unselected sends
                // "0".
                String url = new StringBuilder().append("http://192.168.1.254:80/?custom=1&cmd=9003&par=").append(z ? "1" : "0").toString();

                BaseRequest<M2CommonBean> request = new SettingCommandRequest(url);
                request.tag("M2VideoBean");
                request.isXml(true);
                // The callback receives the state callback and the flag z, so it knows which value
                // was requested when the response arrives.
                ToggleCallback callback = new ToggleCallback(baseStateCallback, this$0, z);
                request.execute(callback);
                return;
            case 1:
                SelsaRexActivity this$02 = activity;
                int i2 = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                AppCompatRadioButton btnYeJing = ((ActivitySelsaRexBinding) this$02.getBinding()).btnYeJing;
                Intrinsics.checkNotNullExpressionValue(btnYeJing, "binding.btnYeJing");
                this$02.hideRgLayoutIfChecked(btnYeJing);
                return;
            default:
                AppActivity appActivity = activity;
                int i3 = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(appActivity, "this$0");
                View layoutFunction = ((ActivitySelsaRexBinding) appActivity.getBinding()).layoutFunction;
                Intrinsics.checkNotNullExpressionValue(layoutFunction, "binding.layoutFunction");
                // The function bar is hidden here and the function panel is shown on the next
                // line, so only one of the two is ever visible.
                layoutFunction.setVisibility(View.GONE);
                ((ActivitySelsaRexBinding) appActivity.getBinding()).mGalvoLixFunctionLayout.getLayoutFun().setVisibility(View.VISIBLE);
                View ivLayoutGone = ((ActivitySelsaRexBinding) appActivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                ivLayoutGone.setVisibility(View.GONE);
                ((ActivitySelsaRexBinding) appActivity.getBinding()).mGalvoLixFunctionLayout.getRgLauoutFuncation().check(R.id.btnBaoGuang);
                // tvTextTime is shown with the seek bar's current progress as text; for example,
                // progress 3 displays "3". This listener sets the text only once and does not
                // update it afterwards.
                View tvTextTime = ((ActivitySelsaRexBinding) appActivity.getBinding()).tvTextTime;
                Intrinsics.checkNotNullExpressionValue(tvTextTime, "binding.tvTextTime");
                tvTextTime.setVisibility(View.VISIBLE);
                ((ActivitySelsaRexBinding) appActivity.getBinding()).tvTextTime.setText(String.valueOf(((ActivitySelsaRexBinding) appActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().getProgress()));
                return;
        }
    }

    /**
     * The action code is stored as given and is not range-checked, so any value other than 0 or 1
     * runs the default branch.
     */
    public SelsaRexActionListener(SelsaRexActivity selsaRexActivity, int i) {
        this.action = i;
        this.activity = selsaRexActivity;
    }
}
