/*
 * Handles a confirm-button click once the base class has debounced it: it passes the clicked view
 * to the optional callback, then dismisses the owning dialog.
 */
package app.dialog2;

import android.view.View;

import click.DebouncedClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class ConfirmClickListener extends DebouncedClickListener {
    public final Function1<? super View, Unit> callback;
    public final CommonDialog dialog;

    public ConfirmClickListener(Function1<? super View, Unit> callback, CommonDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onDebouncedClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Function1<? super View, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(v);
        }
        // This runs whether or not a callback was given, but not if the callback throws, because
        // the throw ends the method before dismiss.
        this.dialog.dismiss();
    }
}
