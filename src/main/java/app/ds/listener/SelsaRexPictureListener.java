/*
 * Handles three clicks on the playing screen, chosen by the action code. Action 0 requests the
 * camera's video list, but only when no countdown is running and the activity is not busy. Action
 * 1 toggles full-screen state and shows or hides the back button. Any other code sends the
 * noise-reduction toggle state to the camera. The two requests share the same setup: a
 * fixed-address URL, the "M2VideoBean" tag, XML parsing, and a callback that finishes the work
 * when the response arrives.
 */
package app.ds.listener;

import android.view.View;

import app.camera.callback2.Dnr2dCallback;
import app.camera.callback2.ResponseTypeRequest;
import net.rentarex.HttpRequest;
import app.selsarex.command.VideoListCallback;
import app.selsarex.command.VideoRequest;
import app.http.BaseRequest;
import cn.priridex.ui.countdown.CountDownController;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SelsaRexPictureListener implements View.OnClickListener {
    public final SelsaRexActivity activity;
    public final int action;


    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                SelsaRexActivity this$0 = activity;
                int i2 = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getTAG();
                Intrinsics.checkNotNull(this$0.cameraClient);
                CountDownController countDownController = this$0.cameraClient;
                Intrinsics.checkNotNull(countDownController);
                // If a countdown is running or the activity is busy, the click is dropped silently
                // with no feedback.
                if (!countDownController.isRunning() && !this$0.isBusy) {
                    SelsaRexModel viewModel = this$0.getViewModel();
                    // The mode is "1" when the picture-mode icon is selected and "0" otherwise. It
                    // goes to the callback, not into the URL.
                    String mode = !((ActivitySelsaRexBinding) this$0.getBinding()).ivModePic.isSelected() ? "0" : "1";

                    Objects.requireNonNull(viewModel);
                    // This URL takes no parameter, so the same request is sent whatever the mode
                    // is.
                    String url = "http://192.168.1.254:80/?custom=1&cmd=3015";
                    BaseRequest<M2VideoBean> request = new VideoRequest(url);
                    request.tag("M2VideoBean");
                    request.isXml(true);
                    request.execute(new VideoListCallback(viewModel, this$0, mode));
                    return;
                }
                return;
            case 1:
                AppActivity appActivity = activity;
                int i3 = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(appActivity, "this$0");
                View ivBack = ((ActivitySelsaRexBinding) appActivity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
                // ivBack's visibility is set from ivFull's state before ivFull is flipped. If
                // ivFull was selected, ivBack becomes visible and ivFull becomes unselected; if it
                // was not, ivBack is hidden and ivFull becomes selected. Reversing these two steps
                // would invert the result.
                ivBack.setVisibility(((ActivitySelsaRexBinding) appActivity.getBinding()).ivFull.isSelected() ? View.VISIBLE : View.GONE);
                ((ActivitySelsaRexBinding) appActivity.getBinding()).ivFull.setSelected(!((ActivitySelsaRexBinding) appActivity.getBinding()).ivFull.isSelected());
                return;
            default:
                SelsaRexActivity this$2 = activity;
                int i4 = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                SelsaRexModel viewModel2 = this$2.getViewModel();
                boolean selected = ((ActivitySelsaRexBinding) this$2.getBinding()).ivJiangZao.isSelected();
                PlayingModeCallback baseStateCallback2 = new PlayingModeCallback(this$2, 1);

                Objects.requireNonNull(viewModel2);
                String url2 = new StringBuilder().append("http://192.168.1.254:80/?custom=1&cmd=9002&par=").append(!selected ? "0" : "1").toString();
                HttpRequest request2 = new ResponseTypeRequest(url2, 0);
                request2.tag("M2VideoBean");
                request2.isXml(true);
                Dnr2dCallback cb = new Dnr2dCallback(this$2, baseStateCallback2, selected);
                request2.execute(cb);
                return;
        }
    }

    public SelsaRexPictureListener(SelsaRexActivity selsaRexActivity, int i) {
        this.action = i;
        this.activity = selsaRexActivity;
    }
}
