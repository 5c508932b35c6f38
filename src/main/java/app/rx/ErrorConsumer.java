/*
 * Consumer whose kind 0 discards every value and reports itself as EmptyConsumer. Any other kind
 * casts the value to Throwable, so other types throw ClassCastException, then wraps it in a
 * CommandRequest passed to c.k.
 */
package app.rx;

import errors.CommandRequest;
import functions.Consumer;

public final class ErrorConsumer implements Consumer {

    public final int kind;

    public ErrorConsumer(int id) {
        this.kind = id;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                return;
            default:
                Throwable error = (Throwable) obj;
                com.bumptech.glide.c.k(new CommandRequest(error));
                return;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
