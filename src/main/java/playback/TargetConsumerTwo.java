/*
 * Consumer that, depending on kind, calls a function or sets the observe screen's idle flag again.
 */
package playback;

import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class TargetConsumerTwo implements Consumer {

    public final int kind;
    public final Object target;

    public TargetConsumerTwo(Object f0, int id) {
        this.kind = id;
        this.target = f0;
    }

    @Override
    public final void accept(Object obj) {
        // For kinds 0 and 1 the target must be an ib.l_2, and for every other kind a
        // DangdangliObserveActivity, or the cast throws.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                ((DangdangliObserveActivity) this.target).idle = true;
        }
    }

}
