/*
 * Adapts a one-argument callback to a lifecycle Observer so several screens can share one class.
 * Whenever the observed data changes, onChanged passes the new value straight to the stored
 * callback. The type chosen at construction only selects which branch runs. The branches differ in
 * the screen constant they read, not in what reaches the callback, and the callback's return value
 * is discarded.
 */
package app.telescope.listener;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {
    public final int type;
    public final Function1 callback;

    public CallbackObserver(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // type tells which screen registered this observer; all forward the value
        switch (this.type) {
            case 0:
                Function1 mainMenuCallback = this.callback;
                Intrinsics.checkNotNullParameter(mainMenuCallback, "$tmp0");
                // The value is forwarded as received, so a null change reaches the callback as
                // null.
                mainMenuCallback.invoke(value);
                return;
            case 1:
                Function1 photoCallback = this.callback;
                Intrinsics.checkNotNullParameter(photoCallback, "$tmp0");
                photoCallback.invoke(value);
                return;
            // Any type other than 0 or 1 lands here and forwards the value unchanged.
            default:
                Function1 videoCallback = this.callback;
                Intrinsics.checkNotNullParameter(videoCallback, "$tmp0");
                videoCallback.invoke(value);
                return;
        }
    }
}
