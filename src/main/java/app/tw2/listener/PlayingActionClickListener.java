/*
 * Click handler for three playing-screen actions, chosen by type. Type 0 asks the device for its
 * file list, but only when the countdown timer is idle and isConnected is false. It passes "1" or
 * "0", taken from the ivModePic selection, on to VideoListCallback. Type 1 flips the full-screen
 * button and shows or hides the back button to match. Other types send a toggle request whose par
 * is taken from the ivJiangZao selection and report through ToggleResultCallback2.
 */
package app.tw2.listener;

import android.view.View;

import app.tw2.callbacks.CommonCommandRequest;
import app.tw2.callbacks.ToggleResultCallback2;
import app.tw2.callbacks.VideoBeanRequest;
import app.tw2.callbacks.VideoListCallback;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingActionClickListener implements View.OnClickListener {
    public final int type;
    public final TW2PlayingActivity activity;

    public PlayingActionClickListener(TW2PlayingActivity tw2PlayingActivity, int i) {
        this.type = i;
        this.activity = tw2PlayingActivity;
    }

    @Override 
    public final void onClick(View view) {
        // Starts as "1"; branches 0 and 2 overwrite it with "0" when their button is unselected,
        // so it always ends as the selection flag.
        String str = "1";
        int i = this.type;
        if (i == 0) {
            TW2PlayingActivity tw2PlayingActivity = this.activity;
            int defaultIndex = TW2PlayingActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
            tw2PlayingActivity.getTAG();
            Intrinsics.checkNotNull(tw2PlayingActivity.countdownTimer);

            // Both conditions must hold: while the countdown runs or isConnected is true, the
            // click does nothing.
            if (!tw2PlayingActivity.countdownTimer.isRunning() && !tw2PlayingActivity.isConnected) {
                TW2PlayingModel viewModel = tw2PlayingActivity.getViewModel();
                if (!((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivModePic.isSelected()) {
                    str = "0";
                }
                viewModel.getClass();
                // This URL carries no par value; the selection flag goes to VideoListCallback
                // instead.
                final VideoBeanRequest m2VideoHttpRequest = new VideoBeanRequest("http://192.168.1.254:80/?custom=1&cmd=3015");


                m2VideoHttpRequest.tag("M2VideoBean");
                m2VideoHttpRequest.isXml(true);
                VideoListCallback videoListCallback = new VideoListCallback(viewModel, tw2PlayingActivity, str);



                m2VideoHttpRequest.execute(videoListCallback);
            }
        } else if (i == 1) {
            AppActivity appActivity = this.activity;
            int defaultIndex = TW2PlayingActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(appActivity, "this$0");
            View ivBack = ((ActivitySelsaRexBinding) appActivity.getBinding()).ivBack;
            Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
            // Visibility comes from ivFull's selection before the next line flips it. For example,
            // if ivFull is selected, ivBack becomes VISIBLE (0) and ivFull becomes unselected. If
            // ivFull is unselected, ivBack becomes GONE (8) and ivFull becomes selected.
            ivBack.setVisibility(((ActivitySelsaRexBinding) appActivity.getBinding()).ivFull.isSelected() ? 0 : 8);
            ((ActivitySelsaRexBinding) appActivity.getBinding()).ivFull.setSelected(!((ActivitySelsaRexBinding) appActivity.getBinding()).ivFull.isSelected());
        } else {
            TW2PlayingActivity tw2PlayingActivity = this.activity;
            int defaultIndex = TW2PlayingActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
            TW2PlayingModel viewModel = tw2PlayingActivity.getViewModel();
            boolean selected = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivJiangZao.isSelected();
            PlayingStateCallback playingStateCallback = new PlayingStateCallback(tw2PlayingActivity, 1);
            viewModel.getClass();
            if (!selected) {
                str = "0";
            }
            // For example, a selected ivJiangZao gives par=1 and an unselected one gives par=0.
            String url = "http://192.168.1.254:80/?custom=1&cmd=9002&par=" + str;
            final CommonCommandRequest commandBeanHttpRequest = new CommonCommandRequest(url);

            commandBeanHttpRequest.tag("M2VideoBean");
            commandBeanHttpRequest.isXml(true);
            // The callback gets the selection captured at click time together with a
            // PlayingStateCallback of type 1.
            ToggleResultCallback2 toggleResultCallback2 = new ToggleResultCallback2(playingStateCallback, tw2PlayingActivity, selected);
            commandBeanHttpRequest.execute(toggleResultCallback2);




        }
    }
}
