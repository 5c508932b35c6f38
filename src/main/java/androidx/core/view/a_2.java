/*
 * Stream and touch callbacks, picked by id: 0 hands each stream value to a Kotlin function, 3
 * ignores the stream manager's connect ticks and, as the telescope overlay's touch listener,
 * clears the focus marker.
 */
package androidx.core.view;

import android.view.MotionEvent;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Consumer<Object>, Function1<Object, Unit> {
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
            default:
                return;
        }
    }

    @Override
    public Unit invoke(Object event) {
        if ((MotionEvent) event != null) {
            ((ActivityTelescopeTransparentBinding) ((TelescopeTransparentActivity) this.a).getBinding()).ivTouch.touchClear();
        }
        return Unit.INSTANCE;
    }
}
