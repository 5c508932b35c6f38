/*
 * Handles a cancel-button click once the base class has debounced it: it runs the optional
 * callback with the clicked view, then dismisses the owning dialog.
 */
package app.dialog2;

import android.view.View;

import click.DebouncedClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class CancelClickListener extends DebouncedClickListener {
    public final Function1<? super View, Unit> callback;
    public final CommonDialog dialog;

    public CancelClickListener(Function1<? super View, Unit> callback, CommonDialog dialog) {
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
        // Dismiss runs after the callback, so an exception thrown by the callback leaves the
        // dialog open. A null callback goes straight to dismiss.
        this.dialog.dismiss();
    }
}
