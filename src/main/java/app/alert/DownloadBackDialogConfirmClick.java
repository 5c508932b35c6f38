/*
 * Positive-button handler for DownloadBackDialog that forwards every click to the stored callback.
 */
package app.alert;

import android.view.View;

import callback.ResultCallback;
import functions.Function1;
import reflection.runtime.Checks;
import reflection.runtime.Lambda;
import core.Unit;

public final class DownloadBackDialogConfirmClick extends Lambda implements Function1 {
    public final ResultCallback<Void> callback;

    public DownloadBackDialogConfirmClick(ResultCallback<Void> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object rawArg0) {
        View it = (View) rawArg0;
        Checks.checkNotNullParameter(it, "it");
        // The callback is typed Void, so null is the only value passed, once per click.
        this.callback.onResult(null);
        return Unit.INSTANCE;
    }
}
