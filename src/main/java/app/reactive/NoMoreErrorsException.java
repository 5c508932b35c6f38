/*
 * Throwable with a fixed message that skips capturing the call stack, so creating it is cheap.
 */
package app.reactive;

public final class NoMoreErrorsException extends Throwable {

    private static final long serialVersionUID = -4649703670690200604L;

    public NoMoreErrorsException() {
        super("No further exceptions");
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
