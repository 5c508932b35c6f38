/*
 * Click listener for three DS playing controls, chosen by mode. Mode 0 sends the btnSeCai state to
 * the device, mode 1 marks the btnYinTian option, and any other mode opens the option group. The
 * command path mirrors toggleSuanFaFangDou but uses command 9009, ModeCommandRequest and
 * StopRecordCallback.
 */
package app.ds.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback3.ActivityResultHandler;
import app.selsarex.command.ModeCommandRequest;
import app.selsarex.command.StopRecordCallback;
import app.http.BaseRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PlayingOptionClickListener
implements View.OnClickListener {
    public final int mode;
    public final SelsaRexActivity activity;

    public PlayingOptionClickListener(SelsaRexActivity selsaRexActivity, int n) {
        this.mode = n;
        this.activity = selsaRexActivity;
    }

    /**
     * Shows loading, then sends command 9009 with par "1" when btnSeCai is selected and "0" when
     * it is not.
     */
    public static final void toggleSeCai(SelsaRexActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SelsaRexModel model = activity.getViewModel();
        boolean isFengJing = ((ActivitySelsaRexBinding)activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected();
        // Handed to StopRecordCallback together with the sent state.
        ActivityResultHandler handler = new ActivityResultHandler(activity, 4);
        // Throws NullPointerException if the view model is null, before any loading indicator
        // appears.
        Objects.requireNonNull(model);
        activity.loadingShow();
        String string2 = new StringBuilder().append("http://192.168.1.254:80/?custom=1&cmd=9009&par=").append(isFengJing ? "1" : "0").toString();
        BaseRequest<M2CommonBean> request = new ModeCommandRequest(string2);
        request.tag(activity.getTAG());
        request.isXml(true);
        request.execute(new StopRecordCallback(activity, handler, isFengJing));
    }

    /**
     * The activity decides whether to hide the option group for btnYinTian.
     */
    public static final void selectYinTian(SelsaRexActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppCompatRadioButton appCompatRadioButton = ((ActivitySelsaRexBinding)activity.getBinding()).btnYinTian;
        Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "binding.btnYinTian");
        activity.hideRgLayoutIfChecked(appCompatRadioButton);
    }

    /**
     * Takes the wider AppActivity type but casts its binding to ActivitySelsaRexBinding, so it
     * only works for an activity bound to the DS playing layout.
     */
    public static final void showRgLayout(AppActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View view = ((ActivitySelsaRexBinding)activity.getBinding()).rgLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.rgLayout");
        // Shows rgLayout and hides ivMode, which is the opposite of the ivMode visibility set by
        // PlayingClickListener.restoreFunctionLayout.
        view.setVisibility(0);
        view = ((ActivitySelsaRexBinding)activity.getBinding()).ivMode;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ivMode");
        view.setVisibility(8);
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PlayingOptionClickListener.toggleSeCai(this.activity);
                break;
            case 1:
                PlayingOptionClickListener.selectYinTian(this.activity);
                break;
            // Every mode other than 0 and 1 opens the option group.
            default:
                PlayingOptionClickListener.showRgLayout(this.activity);
                break;
        }
    }
}
