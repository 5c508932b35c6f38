/*
 * Two-button confirmation dialog built from caller-supplied texts. The negative button only closes
 * on click; the positive button reports to the callback.
 */
package app.alert;

import android.content.Context;

import app.callback.ResultCallback;
import app.dialog2.CommonDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends CommonDialog {
    public ConfirmDialog(Context context, String title, String message, String no, String yes, ResultCallback<? super Void> callback) {
        super(context);
        // Message and both labels must be non-null, but the title is not checked.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(no, "no");
        Intrinsics.checkNotNullParameter(yes, "yes");
        setTitleText(title);
        CommonDialog.setMessage$default(this, message, 0, 2, null);
        setNegativeButton(no, ConfirmDialogEmptyClick.INSTANCE);
        // A new handler is created per dialog because it holds this dialog's callback.
        setPositiveButton(yes, new ConfirmDialogResultClick(callback));
    }
}
