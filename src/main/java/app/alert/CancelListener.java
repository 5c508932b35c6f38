/*
 * Cancel hook for BackgroundPickerDialog. Cancelling by back press or an outside touch is reported
 * to the picker's callback as "outside".
 */
package app.alert;

import android.content.DialogInterface;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final BackgroundPickerDialog dialog;

    public CancelListener(BackgroundPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BackgroundPickerDialog pickerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(pickerDialog, "this$0");
        // The callback is read at cancel time, so a value assigned after construction is the one
        // notified.
        ResultCallback<String> resultCallback = pickerDialog.callback;
        // callback is a public field that may be null; in that case the cancel is reported to no
        // one.
        if (resultCallback != null) {
            resultCallback.onResult("outside");
        }
    }
}
