/*
 * Property reference named galleryViewer with no receiver, whose owner class comes from the a
 * method of the d_2 argument.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public final class l_2 extends m_2 implements KProperty1 {
    public l_2(d_2 owner) {
        // Flags 0 leaves both bits clear: the base gets false and the property is not synthetic.
        super(CallableReference.NO_RECEIVER, owner.a(), "galleryViewer", "getGalleryViewer()Lcom/draggable/library/extension/view/DraggableImageGalleryViewer;", 0);
    }

    public final void b() {
        ((l_2) ((KProperty1) this.getReflected())).b();
    }

    @Override
    public final KCallable computeReflected() {
        p_2.a.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object receiver) {
        this.b();
        throw null;
    }
}
