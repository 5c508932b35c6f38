/*
 * Abstract property reference named classSimpleName with IntentFactory as owner; computeReflected
 * resolves it to itself, and invoke forwards to a subclass.
 */
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function0;
import app.util.IntentHelper;
import kotlin.reflect.KCallable;

public abstract class k_2 extends m_2 implements Function0 {
    public k_2(Object receiver) {
        // Flags 1 sets bit 0, passed up to b as true, and leaves bit 1 clear, so the reference is
        // not synthetic.
        super(receiver, IntentHelper.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final KCallable computeReflected() {
        p_2.a.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        // Works only when the instance is a kotlinx.coroutines.internal.d_2; any other subclass
        // fails this cast.
        return ((kotlinx.coroutines.internal.d_2) this).b();
    }
}
