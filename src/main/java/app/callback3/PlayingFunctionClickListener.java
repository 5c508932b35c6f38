/*
 * Click handlers for the playing screen, chosen by kind. Kind 0 toggles btnQuWu on the camera
 * through a DefogRequest, kind 1 selects the btnYunDong mode, and any other kind hides the
 * function bar and shows the AI layout. Kind 0 shows the loading indicator before sending. Its
 * reply goes to a SettingResultCallback that wraps a PlayingResultCallback built with 3 and holds
 * the selection from before the click.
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
import app.cameras.tasks.SettingResultCallback;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingFunctionClickListener implements View.OnClickListener {
    public final int kind;
    public final DigitalCamerasPlayingActivity activity;

    public PlayingFunctionClickListener(DigitalCamerasPlayingActivity activity, int kind) {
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
                // Read before the request, and the parameter inverts it: selected sends "0",
                // unselected sends "1".
                boolean selected = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnQuWu().isSelected();
                PlayingResultCallback callback = new PlayingResultCallback(activity, 3);
                Objects.requireNonNull(model);
                // Shown before execute, so the indicator is already up when the request starts;
                // this request is tagged with the activity's TAG instead of a fixed tag.
                activity.loadingShow();
                BaseRequest<M2CommonBean> request = new CommonBeanRequest("http://192.168.1.254:80/?custom=1&cmd=9008&par=" + (selected ? "0" : "1"));
                request.tag(activity.getTAG());
                request.isXml(true);
                request.execute(new SettingResultCallback(activity, callback, selected));
                return;
            }
            case 1: {
                DigitalCamerasPlayingActivity activity = this.activity;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatRadioButton btnYunDong = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnYunDong;
                Intrinsics.checkNotNullExpressionValue(btnYunDong, "binding.btnYunDong");
                activity.hideModeGroup(btnYunDong);
                return;
            }
            default: {
                AppActivity activity = this.activity;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View layoutFunction = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutFunction;
                Intrinsics.checkNotNullExpressionValue(layoutFunction, "binding.layoutFunction");
                // 8 is View.GONE and 0 is View.VISIBLE: layoutFunction and ivLayoutGone are hidden
                // and the AI layout is shown.
                layoutFunction.setVisibility(8);
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getLayoutAI().setVisibility(0);
                View ivLayoutGone = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                return;
            }
        }
    }

}
