/*
 * Handles three click actions on the playing screen, chosen by action code. Code 0 starts capture
 * through checkPermissionsThen, passing true when ivTakePic is unselected and false when it is
 * selected. Code 1 calls hideModeLayout with btnRenWu. Any other code sends an XML command that
 * toggles ivFangdou and hands the result to RecordToggleCallback. The activity's view model,
 * binding, countdownTimer and isConnected flag are all read at click time rather than stored.
 */
package app.tw2.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.http.BaseRequest;
import app.tw2.callbacks.CommonCommandRequest;
import app.tw2.callbacks.RecordToggleCallback;
import cn.priridex.ui.countdown.CountDownController;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PlayingControlListener implements View.OnClickListener {

    public final TW2PlayingActivity activity;
    public final int actionType;

    public PlayingControlListener(TW2PlayingActivity tW2PlayingActivity, int i) {
        actionType = i;
        this.activity = tW2PlayingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            default: {
                TW2PlayingActivity tw2PlayingActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
                TW2PlayingModel viewModel = tw2PlayingActivity.getViewModel();
                boolean toggleState = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivFangdou.isSelected();
                PlayingToggleCallback resultCallback = new PlayingToggleCallback(tw2PlayingActivity, 2);
                // Throws if the activity has no view model, before any request is built.
                Objects.requireNonNull(viewModel);
                StringBuilder sb = new StringBuilder();
                sb.append("http://192.168.1.254:80/?custom=1&cmd=9001&par=");
                // par is the inverse of the current selection: selected sends "0" and unselected
                // sends "1".
                sb.append(toggleState ? "0" : "1");
                BaseRequest<M2CommonBean> baseRequest = new CommonCommandRequest(sb.toString());
                baseRequest.tag("M2VideoBean");
                baseRequest.isXml(true);
                // RecordToggleCallback receives the state read before the click, not the requested
                // one, along with PlayingToggleCallback(activity, 2) and the activity.
                baseRequest.execute(new RecordToggleCallback(resultCallback, tw2PlayingActivity, toggleState));
                return;
            }
            case 1: {
                TW2PlayingActivity tw2PlayingActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
                AppCompatRadioButton appCompatRadioButton = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).btnRenWu;
                Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "binding.btnRenWu");
                tw2PlayingActivity.hideModeLayout(appCompatRadioButton);
                return;
            }
            case 0: {
                TW2PlayingActivity tw2PlayingActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
                CountDownController countDownController = tw2PlayingActivity.countdownTimer;
                Intrinsics.checkNotNull(countDownController);
                // The same guard as the capture toggle on this screen: nothing happens while the
                // countdown runs or isConnected is true.
                if (countDownController.isRunning() || tw2PlayingActivity.isConnected) {
                    return;
                }
                // The flag passed is the inverse of ivTakePic's selection: selected passes false,
                // unselected passes true.
                if (((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivTakePic.isSelected()) {
                    tw2PlayingActivity.checkPermissionsThen(false);
                    return;
                } else {
                    tw2PlayingActivity.checkPermissionsThen(true);
                    return;
                }
            }
        }
    }
}
