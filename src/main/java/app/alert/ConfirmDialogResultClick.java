/*
 * Positive-button handler for ConfirmDialog that forwards each click to its callback.
 */
package app.alert;

import android.view.View;

import app.callback.ResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogResultClick extends Lambda implements Function1 {
    public final ResultCallback<? super Void> callback;

    public ConfirmDialogResultClick(ResultCallback<? super Void> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object rawArg0) {
        View it = (View) rawArg0;
        Intrinsics.checkNotNullParameter(it, "it");
        // The callback is typed Void, so null is the only value it can receive; every click sends
        // one result.
        this.callback.onResult(null);
        return Unit.INSTANCE;
    }
}
