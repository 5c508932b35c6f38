/*
 * Click handler of two TW2 live-view buttons, told apart by kind. Kind 0 is the AI anti-shake
 * switch: command 9010, par 1 while the button is selected, whose outcome CallbackDispatcher kind 7
 * applies to the button and the stored parameters. Kind 1 is the moon scene button, which folds
 * the scene list.
 */
package listener;

import android.view.View;

import app.callback2.CallbackDispatcher;
import app.http.BaseRequest;
import app.tw2.callbacks.CommonCommandRequest;
import app.tw2.callbacks.ToggleResultCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

public final class ModeCallback implements View.OnClickListener {
    public final TW2PlayingActivity activity;
    public final int kind;

    public ModeCallback(TW2PlayingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            boolean selected = activity.getBinding().mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected();
            BaseRequest<M2CommonBean> request = new CommonCommandRequest("http://192.168.1.254:80/?custom=1&cmd=9010&par=" + (selected ? "1" : "0"));
            request.tag("M2VideoBean");
            request.isXml(true);
            request.execute(new ToggleResultCallback(new CallbackDispatcher(activity, 7), activity, selected));
        } else {
            activity.hideModeLayout(activity.getBinding().btnYueLiang);
        }
    }
}
