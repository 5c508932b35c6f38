/*
 * Negative-button handler for ConfirmDialog that does nothing besides the click. It holds no
 * state, so one shared instance serves every dialog.
 */
package app.alert;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogEmptyClick extends Lambda implements Function1 {
    public static final ConfirmDialogEmptyClick INSTANCE = new ConfirmDialogEmptyClick();

    public ConfirmDialogEmptyClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object rawArg0) {
        View it = (View) rawArg0;
        // Only the view is checked; the result is always Unit.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
