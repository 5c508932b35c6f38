/*
 * Callbacks kept by the stream, socket and command code, picked by the id: 0 and 1 take the
 * frame stream's errors, 11 and 12 take file-list replies whose result is not used, 13, 16 and
 * the others are the socket's connect listeners (dispatched on id where the socket connects), 15
 * is the end-of-recording dialog's timeout, closed by the dialog itself.
 */
package androidx.constraintlayout.core.state;

import app.callback.ResultCallback;

import com.lorvalin.baselibrary.dialog.OnTimeoutListener;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpCallback implements ResultCallback<Object>, OnTimeoutListener, Consumer<Throwable> {
    public final int id;

    public NoOpCallback(int id) {
        this.id = id;
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void timeout() {
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
