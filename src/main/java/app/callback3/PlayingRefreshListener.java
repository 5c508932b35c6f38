/*
 * Handles periodic ticks on the playing screen; each value emitted to accept is a tick number. On
 * ticks divisible by 4 it sends three XML requests to the camera, for battery, status and storage.
 * Their callbacks update ivBattery, the status display, and tvNeiCun with mProgress. Separately,
 * it counts its own calls in the activity's lastProgress and asks the activity to pull the stream
 * again every 120 calls.
 */
package app.callback3;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;
import app.cameras.tasks.BatteryIconCallback;
import app.cameras.tasks.CommonBeanRequest;
import app.cameras.tasks.DownloadProgressCallback;
import app.cameras.tasks.UiPostCallback;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingRefreshListener<T> implements Consumer {
    public final DigitalCamerasPlayingActivity activity;

    @Override
    public void accept(Object obj) {
        // Any boxed number type is accepted; a non-Number argument throws ClassCastException.
        long tick = ((Number) obj).longValue();
        // Every fourth tick polls battery, status and storage from the camera
        if (tick % 4 == 0) {
            GalvoLixPlayingModel model = this.activity.getModel();
            DigitalCamerasPlayingActivity batteryActivity = this.activity;
            ImageView ivBattery = ((ActivityDigtalcameraPlayingBinding) batteryActivity.getBinding()).ivBattery;
            Intrinsics.checkNotNullExpressionValue(ivBattery, "binding.ivBattery");
            Objects.requireNonNull(model);
            BaseRequest<M2CommonBean> batteryRequest = new CommonBeanRequest("http://192.168.1.254:80/?custom=1&cmd=3019");
            batteryRequest.tag("M2VideoBean");
            batteryRequest.isXml(true);
            // Each of the three requests carries its own callback, so each reply is handled on its
            // own.
            batteryRequest.execute(new BatteryIconCallback(model, batteryActivity, ivBattery));
            GalvoLixPlayingModel model1 = this.activity.getModel();
            DigitalCamerasPlayingActivity statusActivity = this.activity;
            PlayingResultCallback2 statusCallback = new PlayingResultCallback2(statusActivity, 2);
            Objects.requireNonNull(model1);
            Intrinsics.checkNotNullParameter(statusActivity, "activity");
            BaseRequest<M2CommonBean> statusRequest = new CommonBeanRequest("http://192.168.1.254:80/?custom=1&cmd=3016");
            statusRequest.tag("M2VideoBean");
            statusRequest.isXml(true);
            // UiPostCallback wraps the PlayingStatusCallback built with 2; battery and status are
            // tagged "M2VideoBean" while storage uses the activity's TAG.
            statusRequest.execute(new UiPostCallback(statusActivity, statusCallback));
            GalvoLixPlayingModel model2 = this.activity.getModel();
            AppActivity storageActivity = this.activity;
            TextView tvNeiCun = ((ActivityDigtalcameraPlayingBinding) storageActivity.getBinding()).tvNeiCun;
            Intrinsics.checkNotNullExpressionValue(tvNeiCun, "binding.tvNeiCun");
            ProgressBar mProgress = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mProgress;
            Intrinsics.checkNotNullExpressionValue(mProgress, "binding.mProgress");
            DigitalCamerasPlayingActivity callbackActivity = this.activity;
            DigitalCamerasPlayingCallback storageCallback = new DigitalCamerasPlayingCallback(callbackActivity, 1);
            Objects.requireNonNull(model2);
            BaseRequest<M2CommonBean> storageRequest = new CommonBeanRequest("http://192.168.1.254:80/?custom=1&cmd=9101");
            storageRequest.tag(storageActivity.getTAG());
            storageRequest.isXml(true);
            storageRequest.execute(new DownloadProgressCallback(tvNeiCun, mProgress, storageCallback));
        }
        DigitalCamerasPlayingActivity activity = this.activity;
        // lastProgress counts calls, not tick values, so the 120th call since the count began
        // triggers a refresh whatever tick it carries.
        int i = activity.leavetime + 1;
        activity.leavetime = i;
        // Every 120 ticks the stream is pulled again unless the shoot type is "0"
        if (i % 120 == 0 && !Intrinsics.areEqual(this.activity.currentShootType, "0")) {
            this.activity.refreshOnUiThread();
            // Logs the call count and the current tick after the refresh is requested.
            com.blankj.utilcode.util.LogUtils.i("开始重新拉流", this.activity.leavetime, tick);
        }
    }

    public PlayingRefreshListener(DigitalCamerasPlayingActivity activity) {
        this.activity = activity;
    }
}
