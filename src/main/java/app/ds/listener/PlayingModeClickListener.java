/*
 * Click listener for two DS playing controls, chosen by mode. Mode 0 sends the btnSuanFaFangDou
 * state to the device as an XML command. Every other mode marks the btnYueLiang option.
 */
package app.ds.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.selsarex.command.FormatCommandRequest;
import app.selsarex.command.SwitchCallback;
import app.http.BaseRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PlayingModeClickListener
implements View.OnClickListener {
    public final int mode;
    public final SelsaRexActivity activity;

    public PlayingModeClickListener(SelsaRexActivity selsaRexActivity, int n) {
        this.mode = n;
        this.activity = selsaRexActivity;
    }

    /**
     * Reads the button's current selected state, shows the loading indicator, then sends command
     * 9010 with par "1" when selected and "0" when not.
     */
    public static final void toggleSuanFaFangDou(SelsaRexActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SelsaRexModel model = activity.getViewModel();
        boolean isCamed = ((ActivitySelsaRexBinding)activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected();
        // Built before the request and handed to SwitchCallback with the activity and the selected
        // state, so the response handler knows which value was sent.
        SelsaRexActionCallback callback = new SelsaRexActionCallback(activity, 2);
        // Throws NullPointerException before loading is shown if the activity has no view model.
        Objects.requireNonNull(model);
        activity.loadingShow();
        String string2 = new StringBuilder().append("http://192.168.1.254:80/?custom=1&cmd=9010&par=").append(isCamed ? "1" : "0").toString();
        BaseRequest<M2CommonBean> request = new FormatCommandRequest(string2);
        // Tagged with the activity's TAG rather than the "M2VideoBean" tag used by the device
        // requests.
        request.tag(activity.getTAG());
        request.isXml(true);
        request.execute(new SwitchCallback(activity, callback, isCamed));
    }

    /**
     * Same pattern as selectShouDong: the activity decides whether to hide the option group for
     * this button.
     */
    public static final void selectYueLiang(SelsaRexActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppCompatRadioButton appCompatRadioButton = ((ActivitySelsaRexBinding)activity.getBinding()).btnYueLiang;
        Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "binding.btnYueLiang");
        activity.hideRgLayoutIfChecked(appCompatRadioButton);
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PlayingModeClickListener.toggleSuanFaFangDou(this.activity);
                break;
            // Every mode other than 0 selects btnYueLiang.
            default:
                PlayingModeClickListener.selectYueLiang(this.activity);
                break;
        }
    }
}
