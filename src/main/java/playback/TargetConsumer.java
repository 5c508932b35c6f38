/*
 * Consumer whose behaviour and target type depend on kind: a function invoked directly, a function
 * passed to dispatchToCallback, or an activity flag.
 */
package playback;

import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class TargetConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public TargetConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(obj);
                return;
            case 1:
                M2CPlayingActivity.dispatchToCallback((Function1) this.target, obj);
                return;
            // Kinds other than 0 and 1 need a DangdangliObserveActivity target, ignore the value
            // and only set timerFired.
            default:
                ((DangdangliObserveActivity) this.target).timerFired = true;
        }
    }
}
