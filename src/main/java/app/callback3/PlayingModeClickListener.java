/*
 * Three click handlers for the playing screen, chosen by kind. Kind 0 toggles btnAiJiangZao on the
 * camera over HTTP, kind 1 picks the btnYeJing mode, and any other kind swaps in the function
 * panel and shows the exposure time. The reply to kind 0 goes through PlayResultCallback into a
 * PlayingAiResultCallback built with 3. Both receive the selection as it was before the click.
 */
package app.callback3;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;
import app.cameras.tasks.CommonRequest;
import app.cameras.tasks.PlayResultCallback;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingModeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0 and 1 take the default branch.
     */
    public final int kind;
    public final DigitalCamerasPlayingActivity activity;

    public PlayingModeClickListener(DigitalCamerasPlayingActivity activity, int kind) {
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
                // The current selection decides the parameter: selected sends "0" and unselected
                // sends "1", so the request asks for the opposite state.
                boolean selected = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected();
                PlayingAiResultCallback callback = new PlayingAiResultCallback(activity, 3);
                // Only a null check; the request below is built here directly, and no loading
                // indicator is shown first.
                Objects.requireNonNull(model);
                BaseRequest<M2CommonBean> request = new CommonRequest("http://192.168.1.254:80/?custom=1&cmd=9003&par=" + (selected ? "0" : "1"));
                // Tagged with the fixed "M2VideoBean" tag and parsed as XML; selected is passed so
                // the callback knows the state before the click.
                request.tag("M2VideoBean");
                request.isXml(true);
                request.execute(new PlayResultCallback(callback, activity, selected));
                return;
            }
            case 1: {
                DigitalCamerasPlayingActivity activity = this.activity;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatRadioButton btnYeJing = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnYeJing;
                Intrinsics.checkNotNullExpressionValue(btnYeJing, "binding.btnYeJing");
                activity.hideModeGroup(btnYeJing);
                return;
            }
            default: {
                AppActivity activity = this.activity;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View layoutFunction = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).layoutFunction;
                Intrinsics.checkNotNullExpressionValue(layoutFunction, "binding.layoutFunction");
                // 8 is View.GONE and 0 is View.VISIBLE: layoutFunction and ivLayoutGone are hidden
                // while the function layout is shown.
                layoutFunction.setVisibility(8);
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixFunctionLayout.getLayoutFun().setVisibility(0);
                View ivLayoutGone = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixFunctionLayout.getRgLauoutFuncation().check(R.id.btnBaoGuang);
                View tvTextTime = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).tvTextTime;
                Intrinsics.checkNotNullExpressionValue(tvTextTime, "binding.tvTextTime");
                tvTextTime.setVisibility(0);
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).tvTextTime.setText(String.valueOf(((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixFunctionLayout.progressToValue(((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().getProgress())));
                return;
            }
        }
    }
}
