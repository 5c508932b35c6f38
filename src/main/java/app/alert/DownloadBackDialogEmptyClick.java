/*
 * Negative-button handler for DownloadBackDialog. It has no state, so a single shared instance is
 * reused and it only checks its view.
 */
package app.alert;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadBackDialogEmptyClick extends Lambda implements Function1 {
    public static final DownloadBackDialogEmptyClick INSTANCE = new DownloadBackDialogEmptyClick();

    public DownloadBackDialogEmptyClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object rawArg0) {
        View it = (View) rawArg0;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
