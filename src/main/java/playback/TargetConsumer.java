/*
 * Consumer whose behaviour and target type depend on kind: a function invoked directly, or an
 * activity flag.
 */
package playback;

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
            // Other kinds need a DangdangliObserveActivity target, ignore the value and only set
            // idle again, which lets the buttons act.
            default:
                ((DangdangliObserveActivity) this.target).idle = true;
        }
    }
}
