/*
 * Handles three clicks on the playing screen, chosen by the action code. Action 0 shows the
 * loading indicator and sends the AI panel's second toggle state to the camera as an XML record
 * request. Action 1 passes a radio button to the activity so the radio-group layout can be hidden.
 * Any other code hides the function bar and the collapse icon and shows the AI panel instead.
 */
package app.ds.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.selsarex.command.RecordCommandRequest;
import app.selsarex.command.StartRecordCallback;
import app.http.BaseRequest;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final
class SelsaRexMotionListener implements View.OnClickListener {
    public final SelsaRexActivity activity;
    public final int action;

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                SelsaRexActivity this$0 = activity;
                int i = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SelsaRexModel viewModel = this$0.getViewModel();
                // The selected state is captured before the request is sent, and the same flag
                // goes to both the URL and the callback.
                final boolean z = ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected();
                AiQuWuCallback baseStateCallback = new AiQuWuCallback(this$0, 1);
                Objects.requireNonNull(viewModel);
                // The loading indicator is shown before the request starts, and this listener
                // never hides it again.
                this$0.loadingShow();
                // The parameter is the inverse of the button state: selected sends "0" and
                // unselected sends "1". This is the opposite of the action-0 toggle in
                // SelsaRexActionListener.
                String url = new StringBuilder().append("http://192.168.1.254:80/?custom=1&cmd=9008&par=").append(z ? "0" : "1").toString();
                BaseRequest<M2CommonBean> request = new RecordCommandRequest(url);
                // The request is tagged with the activity's own TAG rather than the fixed
                // "M2VideoBean" tag that the other requests use.
                request.tag(this$0.getTAG());
                request.isXml(true);
                StartRecordCallback callback = new StartRecordCallback(this$0, baseStateCallback, z);
                request.execute(callback);
                return;
            case 1:
                SelsaRexActivity this$02 = activity;
                int i2 = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                AppCompatRadioButton btnYunDong = ((ActivitySelsaRexBinding) this$02.getBinding()).btnYunDong;
                Intrinsics.checkNotNullExpressionValue(btnYunDong, "binding.btnYunDong");
                this$02.hideRgLayoutIfChecked(btnYunDong);
                return;
            default:
                AppActivity appActivity = activity;
                int i3 = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(appActivity, "this$0");
                View layoutFunction = ((ActivitySelsaRexBinding) appActivity.getBinding()).layoutFunction;
                Intrinsics.checkNotNullExpressionValue(layoutFunction, "binding.layoutFunction");
                layoutFunction.setVisibility(View.GONE);
                ((ActivitySelsaRexBinding) appActivity.getBinding()).mGalvoLixAiLayout.getLayoutAI().setVisibility(View.VISIBLE);
                View ivLayoutGone = ((ActivitySelsaRexBinding) appActivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                ivLayoutGone.setVisibility(View.GONE);
                return;
        }
    }

    public SelsaRexMotionListener(SelsaRexActivity selsaRexActivity, int i) {
        this.action = i;
        this.activity = selsaRexActivity;
    }
}
