/*
 * Abstract subclass of g whose constructor always passes b.NO_RECEIVER, so no instance is built
 * with its own receiver.
 */
package kotlin.jvm.internal;

public abstract class h extends g {
    public h() {
        super(CallableReference.NO_RECEIVER);
    }
}
