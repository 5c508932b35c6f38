/*
 * Positive-button handler for DownloadBackDialog that forwards every click to the stored callback.
 */
package app.alert;

import android.view.View;

import app.callback.ResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadBackDialogConfirmClick extends Lambda implements Function1 {
    public final ResultCallback<Void> callback;

    public DownloadBackDialogConfirmClick(ResultCallback<Void> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object rawArg0) {
        View it = (View) rawArg0;
        Intrinsics.checkNotNullParameter(it, "it");
        // The callback is typed Void, so null is the only value passed, once per click.
        this.callback.onResult(null);
        return Unit.INSTANCE;
    }
}
