/*
 * Click handlers for the playing screen, chosen by kind. Kind 0 toggles btnSeCai on the camera
 * through a ColorRequest, kind 1 selects the btnYinTian mode, and any other kind shows the mode
 * radio group in place of ivMode. Kind 0 shows the loading indicator first. It passes the
 * selection from before the click to ShowResultCallback, which wraps a PlayingAiResultCallback
 * built with 2.
 */
package app.callback3;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;
import app.cameras.tasks.CommonBeanRequest;
import app.cameras.tasks.ShowResultCallback;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingToggleClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0 and 1 take the default branch.
     */
    public final int kind;
    public final DigitalCamerasPlayingActivity activity;

    public PlayingToggleClickListener(DigitalCamerasPlayingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DigitalCamerasPlayingActivity activity = this.activity;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                GalvoLixPlayingModel model = activity.getModel();
                // Read before loadingShow and the request, so it holds the state the user clicked,
                // not any later update made by the callback.
                boolean selected = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().isSelected();
                PlayingAiResultCallback callback = new PlayingAiResultCallback(activity, 2);
                Objects.requireNonNull(model);
                activity.loadingShow();
                // The parameter inverts the selection: unselected sends "1", selected sends "0",
                // the same mapping as the other toggle requests.
                BaseRequest<M2CommonBean> request = new CommonBeanRequest("http://192.168.1.254:80/?custom=1&cmd=9009&par=" + (!selected ? "1" : "0"));
                request.tag(activity.getTAG());
                request.isXml(true);
                request.execute(new ShowResultCallback(activity, callback, selected));
                return;
            }
            case 1: {
                DigitalCamerasPlayingActivity activity = this.activity;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatRadioButton btnYinTian = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnYinTian;
                Intrinsics.checkNotNullExpressionValue(btnYinTian, "binding.btnYinTian");
                activity.hideModeGroup(btnYinTian);
                return;
            }
            default: {
                AppActivity activity = this.activity;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View rgLayout = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(rgLayout, "binding.rgLayout");
                // 0 is View.VISIBLE and 8 is View.GONE: rgLayout appears while ivMode is hidden.
                rgLayout.setVisibility(0);
                View ivMode = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivMode;
                Intrinsics.checkNotNullExpressionValue(ivMode, "binding.ivMode");
                ivMode.setVisibility(8);
                return;
            }
        }
    }

}
