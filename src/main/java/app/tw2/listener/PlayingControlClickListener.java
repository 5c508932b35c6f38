/*
 * One click listener serves several playing-screen controls, and the type passed at construction
 * picks the action. Type 0 reads whether the AI button is selected, shows the loading indicator
 * and sends a toggle request to the device. ShootToggleCallback then handles the reply. Type 1
 * passes the btnYinTian radio button to hideModeLayout. Any other type shows the mode radio group
 * and hides the mode icon.
 */
package app.tw2.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.tw2.callbacks.CommonBeanRequest1;
import app.tw2.callbacks.ShootToggleCallback;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingControlClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0 and 1 goes to the default branch.
     */
    public final int type;
    public final TW2PlayingActivity activity;

    public PlayingControlClickListener(TW2PlayingActivity tw2PlayingActivity, int i) {
        this.type = i;
        this.activity = tw2PlayingActivity;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                TW2PlayingActivity tw2PlayingActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
                TW2PlayingModel viewModel = tw2PlayingActivity.getViewModel();
                // The selection is read before the request is built, so the query uses the state
                // at click time: selected gives par=1, unselected gives par=0.
                boolean selected = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected();
                PlayingModeResultHandler playingModeResultHandler = new PlayingModeResultHandler(tw2PlayingActivity, 1);
                viewModel.getClass();
                // Loading is shown before the request starts, so it stays visible while the
                // request and its callback run.
                tw2PlayingActivity.loadingShow();
                String str = "http://192.168.1.254:80/?custom=1&cmd=9009&par=";
                if (selected) {
                    str = str + "1";
                } else {
                    str = str + "0";
                }
                final CommonBeanRequest1 commonBeanHttpRequest = new CommonBeanRequest1(str);


                commonBeanHttpRequest.tag(tw2PlayingActivity.getTAG());
                // Marks the reply for XML parsing, so the callback gets a bean built from XML.
                commonBeanHttpRequest.isXml(true);
                // The callback gets the activity, the handler of type 1 and the selection captured
                // at click time. It works from that captured value even if the button changes
                // before the reply arrives.
                ShootToggleCallback shootToggleCallback = new ShootToggleCallback(tw2PlayingActivity, playingModeResultHandler, selected);



                commonBeanHttpRequest.execute(shootToggleCallback);
                return;
            }
            case 1: {
                TW2PlayingActivity tw2PlayingActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
                AppCompatRadioButton appCompatRadioButton = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).btnYinTian;
                Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "binding.btnYinTian");
                tw2PlayingActivity.hideModeLayout(appCompatRadioButton);
                return;
            }
            default: {
                AppActivity appActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appActivity, "this$0");
                View rgLayout = ((ActivitySelsaRexBinding) appActivity.getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(rgLayout, "binding.rgLayout");
                // 0 is View.VISIBLE and 8 is View.GONE, so the radio group takes the place of the
                // mode icon.
                rgLayout.setVisibility(0);
                View ivMode = ((ActivitySelsaRexBinding) appActivity.getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(ivMode, "binding.ivMode");
                ivMode.setVisibility(8);
                return;
            }
        }
    }
}
