/*
 * Runs the playing screen's periodic work. Each call to accept receives a tick value and may poll
 * the device, redraw a blank preview, or restart the stream. On every tenth tick it sends three
 * XML requests. Their callbacks update the battery icon, pass the device state to a
 * SelsaRexResultListener of kind 2, and fill in the storage text and progress bar. The activity's
 * own tickSeconds counter advances on every call, and every 120 calls it triggers a stream
 * refresh. All mutable state lives on the shared SelsaRexActivity; this listener holds only a
 * reference to it.
 */
package app.ds.listener;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.selsarex.command.CommonCallback;
import app.selsarex.command.PreviewCommandRequest;
import app.http.BaseRequest;
import app.camera.callback2.BatteryIconCallback;
import app.camera.callback2.ResponseTypeRequest;
import app.camera.callback2.StorageUsageCallback;
import net.rentarex.HttpRequest;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

public final class PlayingTickListener<T> implements Consumer<Object> {
    public final SelsaRexActivity activity;

    @Override
    public void accept(Object value) {
        // The value is cast through Number, so any boxed numeric type is accepted; anything else
        // throws ClassCastException.
        long it = ((Number) value).longValue();
        // Every 10 ticks: query battery, device state and storage
        if (it % 10 == 0) {
            // Tick 0 also passes the modulo test, so polling starts on the very first tick, then
            // repeats at 10, 20 and so on.
            SelsaRexModel viewModel = this.activity.getViewModel();
            SelsaRexActivity playingActivity = this.activity;
            ImageView ivBattery = ((ActivitySelsaRexBinding) playingActivity.getBinding()).ivBattery;
            Objects.requireNonNull(viewModel);
            HttpRequest baseRequest = new ResponseTypeRequest("http://192.168.1.254:80/?custom=1&cmd=3019", 0);
            String string = "M2VideoBean";
            baseRequest.tag(string);
            baseRequest.isXml(true);
            // The battery callback gets the view model, the activity and the battery icon it
            // redraws.
            baseRequest.execute(new BatteryIconCallback(viewModel,playingActivity,ivBattery));
            
            SelsaRexModel viewModel2 = this.activity.getViewModel();
            SelsaRexActivity activity3 = this.activity;
            SelsaRexResultListener selsaRexResultListener = new SelsaRexResultListener(activity3, 2);
            Objects.requireNonNull(viewModel2);
            BaseRequest<M2CommonBean> baseRequest2 = new PreviewCommandRequest("http://192.168.1.254:80/?custom=1&cmd=3016");
            baseRequest2.tag(string);
            baseRequest2.isXml(true);
            // CommonCallback forwards the parsed result to the SelsaRexResultListener of kind 2
            // built above.
            baseRequest2.execute(new CommonCallback(activity3,selsaRexResultListener));
            SelsaRexModel viewModel3 = this.activity.getViewModel();
            AppActivity activity4 = this.activity;
            TextView tvNeiCun = ((ActivitySelsaRexBinding) activity4.getBinding()).tvNeiCun;
            ProgressBar mProgress = ((ActivitySelsaRexBinding) this.activity.getBinding()).mProgress;
            Objects.requireNonNull(viewModel3);
            HttpRequest baseRequest3 = new ResponseTypeRequest("http://192.168.1.254:80/?custom=1&cmd=9101", 0);
            String tag = activity4.getTAG();
            // This request is tagged with the activity's TAG, while the first two share the
            // "M2VideoBean" tag.
            baseRequest3.tag(tag);
            baseRequest3.isXml(true);
            baseRequest3.execute(new StorageUsageCallback(tvNeiCun, mProgress));
        }
        // TextureView.getBitmap returns null while no surface is available, so the UI is refreshed
        // on every tick until a frame can be read.
        if (((ActivitySelsaRexBinding) this.activity.getBinding()).jzVideo.textureView.getBitmap() == null) {
            this.activity.refreshUi();
        }
        SelsaRexActivity activity5 = this.activity;
        // This counter is separate from the incoming value: it counts calls on the activity, and
        // it is the one the 120-tick rule tests.
        activity5.tickSeconds++;
        // Every 120 ticks the stream is pulled again
        if (activity5.tickSeconds % 120 == 0 && !Objects.equals(activity5.currentType, "0")) {
            // For example, the call that takes tickSeconds from 239 to 240 refreshes when
            // currentType is "1", but does nothing when it is "0".
            this.activity.refreshUi();
            com.blankj.utilcode.util.LogUtils.i("开始重新拉流", this.activity.tickSeconds, it);
        }
    }

    public PlayingTickListener(SelsaRexActivity selsaRexActivity) {
        this.activity = selsaRexActivity;
    }
}
