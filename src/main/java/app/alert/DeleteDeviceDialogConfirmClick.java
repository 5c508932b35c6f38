/*
 * Positive-button handler for DeleteDeviceDialog that forwards every click to the stored listener.
 */
package app.alert;

import android.view.View;

import app.callback.ResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteDeviceDialogConfirmClick extends Lambda implements Function1 {
    public final ResultCallback<Void> callback;

    public DeleteDeviceDialogConfirmClick(ResultCallback<Void> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object rawArg0) {
        View it = (View) rawArg0;
        Intrinsics.checkNotNullParameter(it, "it");
        // ResultListener is typed Void, so null is the only value it can pass.
        this.callback.onResult(null);
        return Unit.INSTANCE;
    }
}
