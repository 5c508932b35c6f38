/*
 * Handles three kinds of click on the digital camera playing screen, picked by the action index.
 * Action 0 logs the player and countdown state. Unless a countdown is running or the screen is
 * paused, it then asks the camera for video information and hands the reply to VideoInfoCallback
 * with the model and the current photo or video mode. Action 1 brings the function panels back and
 * hides layoutBack. Any other action toggles the ivFangdou setting on the device, showing the
 * loading indicator while the request is out.
 */
package app.callback3;

import com.lorvalin.mic.R;
import android.view.View;

import app.cameras.tasks.CommonRequestRetry;
import app.cameras.tasks.ModeSwitchCallback;
import app.cameras.tasks.VideoBeanRequest;
import app.cameras.tasks.VideoInfoCallback;
import app.http.BaseRequest;
import cn.priridex.ui.countdown.CountDownController;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PlayingControlClickListener implements View.OnClickListener {
    public final int action;
    public final DigitalCamerasPlayingActivity activity;

    public PlayingControlClickListener(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, int i) {
        this.action = i;
        this.activity = digitalCamerasPlayingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DigitalCamerasPlayingActivity playingActivity = this.activity;
                Intrinsics.checkNotNullParameter(playingActivity, "this$0");
                // The state is logged before the guard below, so blocked clicks are logged too.
                Object[] logArgs = new Object[4];
                logArgs[0] = "   binding.ivMode.posterImageView a";
                logArgs[1] = ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).jzVideo.state;
                CountDownController logCountDown = playingActivity.countDown;
                Intrinsics.checkNotNull(logCountDown);
                logArgs[2] = logCountDown.isRunning();
                logArgs[3] = playingActivity.isDeviceValid;
                com.blankj.utilcode.util.LogUtils.i(logArgs);
                CountDownController countDownController = playingActivity.countDown;
                Intrinsics.checkNotNull(countDownController);
                // This is the same guard as the mode toggle in PlayingClickListener2: no request
                // while the countdown runs or the screen is paused.
                if (!countDownController.isRunning() && !playingActivity.isSuspended) {
                    com.blankj.utilcode.util.LogUtils.i("   binding.ivMode.posterImageView b", ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).jzVideo.state);
                    GalvoLixPlayingModel model = playingActivity.getModel();
                    // The mode follows ivModePic: selected gives "1" and unselected gives "0", the
                    // same strings PlayingClickListener2 sends to switchCameraMode.
                    String mode = ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).ivModePic.isSelected() ? "1" : "0";
                    Objects.requireNonNull(model);
                    // The request is built here rather than by the model, and the model travels
                    // inside VideoInfoCallback; the reply is typed as M2VideoBean and flagged as
                    // XML.
                    BaseRequest<M2VideoBean> xml = new VideoBeanRequest("http://192.168.1.254:80/?custom=1&cmd=3015");
                    xml.tag("M2VideoBean");
                    xml.isXml(true);
                    xml.execute(new VideoInfoCallback(model, playingActivity, mode));
                }
                return;
            case 1:
                DigitalCamerasPlayingActivity layoutActivity = this.activity;
                Intrinsics.checkNotNullParameter(layoutActivity, "this$0");
                // This reverses the default branch of PlayingModeClickListener2: layoutBack is
                // hidden, and the function panels, ivLayoutGone and ivMode are shown again.
                // rgLayout and tvTime are not touched here.
                View constraintLayout = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).layoutBack;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutBack");
                constraintLayout.setVisibility(8);
                View constraintLayout2 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).layoutFunction;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutFunction");
                constraintLayout2.setVisibility(0);
                View constraintLayout3 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).layoutRight;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.layoutRight");
                constraintLayout3.setVisibility(0);
                View view2 = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.ivLayoutGone");
                view2.setVisibility(0);
                View imageView = ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMode");
                imageView.setVisibility(0);
                // Only shoot type "1" gets a new ivTakePic drawable; for any other type the icon
                // stays as it is, including the one set when the panels were collapsed.
                if (Intrinsics.areEqual(layoutActivity.currentShootType, "1")) {
                    ((ActivityDigtalcameraPlayingBinding) layoutActivity.getBinding()).ivTakePic.setImageDrawable(layoutActivity.getDrawable(R.drawable.selector_galvolix_mode_pic));
                    return;
                }
                return;
            default:
                DigitalCamerasPlayingActivity shakeActivity = this.activity;
                Intrinsics.checkNotNullParameter(shakeActivity, "this$0");
                GalvoLixPlayingModel model2 = shakeActivity.getModel();
                // enable is the inverse of the current ivFangdou selection, so the request always
                // asks for the opposite state: selected sends par=0, unselected sends par=1.
                boolean enable = !((ActivityDigtalcameraPlayingBinding) shakeActivity.getBinding()).ivFangdou.isSelected();
                PlayingMessageCallback callback = new PlayingMessageCallback(shakeActivity, 2);
                Objects.requireNonNull(model2);
                // The loading indicator is shown before the request starts; nothing in this method
                // dismisses it.
                shakeActivity.loadingShow();
                BaseRequest<M2CommonBean> post = new CommonRequestRetry("http://192.168.1.254:80/?custom=1&cmd=9010&par=" + (enable ? "1" : "0"));
                // Unlike the other requests in these listeners, this one is tagged with the
                // activity's TAG, and ModeSwitchCallback receives enable along with
                // AntiShakeCallback (index 2).
                post.tag(shakeActivity.getTAG());
                post.isXml(true);
                post.execute(new ModeSwitchCallback(shakeActivity, callback, enable));
                return;
        }
    }
}
