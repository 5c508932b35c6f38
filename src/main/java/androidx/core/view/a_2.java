/*
 * Stream and touch callbacks, picked by id: 0 hands each stream value to a Kotlin function, 1
 * hands each event message of the DS camera (UDP 3333) to XmlEventRunnable kind 0 on the SelsaRex
 * live-view screen's UI thread, 2 shows the observe screen's empty state when its camera is gone
 * (and, as a filter, lets every zoom value from the camera through), 3 restarts the camera's frame loop on the stream
 * manager's 2 s tick and, as the telescope overlay's touch listener, clears the focus marker, 4
 * hands each event message of the TW2 camera (UDP 3333) to PlayingStateTask on the live-view
 * screen's UI thread.
 */
package androidx.core.view;

import android.view.MotionEvent;
import android.view.View;

import app.stream.CameraStreamManager;

import com.lorvalin.mic.databinding.ActivityObserveTwoBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.ds.listener.XmlEventRunnable;
import app.tw2.listener.PlayingStateTask;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class a_2 implements Consumer<Object>, Predicate<Object>, Function1<Object, Unit> {
    public final Object a;
    public final int b;

    public a_2(Object target, int id) {
        this.a = target;
        this.b = id;
    }

    @Override
    public void accept(Object value) {
        switch (this.b) {
            case 0:
                ((Function1<Object, ?>) this.a).invoke(value);
                return;
            case 1:
                SelsaRexActivity selsaRexActivity = (SelsaRexActivity) this.a;
                selsaRexActivity.runOnUiThread(new XmlEventRunnable(selsaRexActivity, (String) value, new Ref.IntRef(), 0));
                return;
            case 2: {
                DangdangliObserveActivity activity = (DangdangliObserveActivity) this.a;
                activity.deviceConnected = false;
                ((ActivityObserveTwoBinding) activity.bindView).ivEmpty.setVisibility(View.VISIBLE);
                ((ActivityObserveTwoBinding) activity.bindView).videoView.setVisibility(View.GONE);
                return;
            }
            case 3: {
                CameraStreamManager manager = (CameraStreamManager) this.a;
                manager.cancelConnectTimer();
                manager.started = false;
                manager.start();
                return;
            }
            case 4:
                TW2PlayingActivity activity = (TW2PlayingActivity) this.a;
                activity.runOnUiThread(new PlayingStateTask(activity, (String) value, new Ref.IntRef()));
                return;
            default:
                return;
        }
    }

    @Override
    public boolean test(Object value) {
        return true;
    }

    @Override
    public Unit invoke(Object event) {
        if ((MotionEvent) event != null) {
            ((ActivityTelescopeTransparentBinding) ((TelescopeTransparentActivity) this.a).getBinding()).ivTouch.touchClear();
        }
        return Unit.INSTANCE;
    }
}
