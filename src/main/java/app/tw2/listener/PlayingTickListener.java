/*
 * Drives periodic work on the live playing screen from a stream of numeric ticks. Every tick whose
 * value is a multiple of 10 sends three XML requests to the camera, and their callbacks receive
 * the battery icon, the storage text and the progress bar. Each tick also calls refreshUi when the
 * video texture has no bitmap. The activity's own counter forces a refreshUi every 120 ticks
 * unless shootType is "0".
 */
package app.tw2.listener;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

import app.tw2.callbacks.BatteryStatusCallback;
import app.tw2.callbacks.CommonCommandRequest;
import app.tw2.callbacks.CommonBeanRequest2;
import app.tw2.callbacks.CommonBeanRequest6;
import app.tw2.callbacks.PlayingCommonCallback;
import app.tw2.callbacks.StorageProgressCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import io.reactivex.rxjava3.functions.Consumer;

public final class PlayingTickListener<T> implements Consumer {
    public final TW2PlayingActivity activity;

    @Override
    public void accept(Object obj) {
        // The tick arrives as a Number, so any boxed numeric type works; values 0, 10, 20 and so
        // on start the polling below.
        long longValue = ((Number) obj).longValue();
        // Every tenth tick, poll battery, device status and storage from the camera
        if (longValue % ((long) 10) == 0) {
            TW2PlayingModel viewModel = this.activity.getViewModel();
            String str = "http://192.168.1.254:80/?custom=1&cmd=3019";
            TW2PlayingActivity playingActivity = this.activity;
            ImageView imageView = ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivBattery;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivBattery");
            Objects.requireNonNull(viewModel);
            // BatteryStatusCallback receives the view model, the activity and ivBattery for
            // handling this reply.
            CommonBeanRequest6 commonBeanRequest6 = new CommonBeanRequest6(str);
            commonBeanRequest6.tag("M2VideoBean");
            commonBeanRequest6.isXml(true);
            commonBeanRequest6.execute(new BatteryStatusCallback(viewModel, playingActivity, imageView));
            viewModel = this.activity.getViewModel();
            String str2 = "http://192.168.1.254:80/?custom=1&cmd=3016";
            TW2PlayingActivity playingActivity2 = this.activity;
            // This request's reply goes to PlayingCommonCallback together with a
            // PlayingEventHandler built in mode 2.
            PlayingEventHandler playingEventHandler = new PlayingEventHandler(playingActivity2, 2);
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(playingActivity2, "activity");
            CommonBeanRequest2 commonBeanRequest2 = new CommonBeanRequest2(str2);
            commonBeanRequest2.tag("M2VideoBean");
            commonBeanRequest2.isXml(true);
            commonBeanRequest2.execute(new PlayingCommonCallback(playingActivity2, playingEventHandler));
            viewModel = this.activity.getViewModel();
            String str3 = "http://192.168.1.254:80/?custom=1&cmd=9101";
            AppActivity appActivity = this.activity;
            TextView textView = ((ActivitySelsaRexBinding) appActivity.getBinding()).tvNeiCun;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNeiCun");
            ProgressBar progressBar = ((ActivitySelsaRexBinding) this.activity.getBinding()).mProgress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.mProgress");
            Objects.requireNonNull(viewModel);
            CommonCommandRequest commandRequestH = new CommonCommandRequest(str3);
            // The two requests above are tagged M2VideoBean, but this one is tagged with the
            // activity's TAG.
            commandRequestH.tag(appActivity.getTAG());
            commandRequestH.isXml(true);
            commandRequestH.execute(new StorageProgressCallback(textView, progressBar));
        }
        // A null bitmap from the video texture view triggers refreshUi, and this repeats on every
        // tick until a bitmap is present.
        if (((ActivitySelsaRexBinding) this.activity.getBinding()).jzVideo.textureView.getBitmap() == null) {
            this.activity.refreshUi();
        }
        TW2PlayingActivity playingActivity4 = this.activity;
        // counter lives on the activity and advances once per tick regardless of the tick value.
        // At 120, 240 and so on a refresh is forced, so on a tick where the bitmap is also null,
        // refreshUi runs twice.
        playingActivity4.counter++;
        if (playingActivity4.counter % 120 == 0 && !Intrinsics.areEqual((Object) playingActivity4.shootType, (Object) "0")) {
            this.activity.refreshUi();
            com.blankj.utilcode.util.LogUtils.d("开始重新拉流", Integer.valueOf(this.activity.counter), Long.valueOf(longValue));
        }
    }

    public PlayingTickListener(TW2PlayingActivity activity) {
        this.activity = activity;
    }
}
