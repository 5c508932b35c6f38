/*
 * Click listener for three DS playing controls, chosen by mode. Mode 0 starts a capture by
 * requesting storage permission. Mode 1 marks the btnRenWu option. Any other mode toggles the
 * ivFangdou setting on the device through an XML command request. Only the capture action has the
 * countdown/busy guard.
 */
package app.ds.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback2.DeviceStateCallback;
import app.camera.callback2.ResponseTypeRequest;
import net.rentarex.HttpRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PlayingActionClickListener
implements View.OnClickListener {
    public final int mode;
    public final SelsaRexActivity activity;

    public PlayingActionClickListener(SelsaRexActivity selsaRexActivity, int n) {
        this.mode = n;
        this.activity = selsaRexActivity;
    }

    public static final void onTakePicClick(SelsaRexActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        cn.priridex.ui.countdown.CountDownController countDownController = activity.cameraClient;
        Intrinsics.checkNotNull(countDownController);
        // The click is ignored while the countdown controller's a() returns true or while the
        // activity is busy.
        if (!countDownController.isRunning() && !activity.isBusy) {
            boolean bl = ((ActivitySelsaRexBinding)activity.getBinding()).ivTakePic.isSelected();
            // The permission call gets the inverse of ivTakePic's state: selected passes false,
            // unselected passes true.
            if (bl) {
                activity.requestStoragePermission(false);
            } else {
                activity.requestStoragePermission(true);
            }
        }
    }

    /**
     * The activity decides whether to hide the option group for btnRenWu.
     */
    public static final void selectRenWu(SelsaRexActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppCompatRadioButton appCompatRadioButton = ((ActivitySelsaRexBinding)activity.getBinding()).btnRenWu;
        Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "binding.btnRenWu");
        activity.hideRgLayoutIfChecked(appCompatRadioButton);
    }

    /**
     * No loading indicator is shown here, unlike toggleSeCai and toggleSuanFaFangDou.
     */
    public static final void toggleFangDou(SelsaRexActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SelsaRexModel model = activity.getViewModel();
        boolean isCamed = ((ActivitySelsaRexBinding)activity.getBinding()).ivFangdou.isSelected();
        SelsaRexResultListener resultListener = new SelsaRexResultListener(activity, 1);
        Objects.requireNonNull(model);
        // par is the opposite of the current state: a selected ivFangdou sends "0" and an
        // unselected one sends "1".
        String string2 = new StringBuilder().append("http://192.168.1.254:80/?custom=1&cmd=9001&par=").append(isCamed ? "0" : "1").toString();
        HttpRequest request = new ResponseTypeRequest(string2, 1);
        // Tagged "M2VideoBean" like the device list requests, not with the activity's TAG.
        request.tag("M2VideoBean");
        request.isXml(true);
        // DeviceStateCallback (kind 1, the anti-shake reply) gets the state read before the
        // request, so the response handler can tell which way the toggle went.
        request.execute(new DeviceStateCallback(activity, isCamed, resultListener, 1));
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PlayingActionClickListener.onTakePicClick(this.activity);
                break;
            case 1:
                PlayingActionClickListener.selectRenWu(this.activity);
                break;
            // Every mode other than 0 and 1 toggles ivFangdou.
            default:
                PlayingActionClickListener.toggleFangDou(this.activity);
                break;
        }
    }
}
