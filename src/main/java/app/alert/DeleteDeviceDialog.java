/*
 * Confirmation dialog for deleting a device, with title, message and button labels all read from
 * string resources. The negative button only closes; the positive button reports to the listener.
 */
package app.alert;

import android.content.Context;

import com.lorvalin.mic.R;

import app.callback.ResultCallback;
import app.dialog2.CommonDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteDeviceDialog extends CommonDialog {
    public DeleteDeviceDialog(Context context, ResultCallback<Void> callback) {
        super(context);

        // getString is checked for null before being used as the title, so the dialog never gets a
        // null title or message.
        String string = context.getString(R.string.tip_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.tip_title)");
        setTitleText(string);

        String string2 = context.getString(R.string.del_device_tip);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.del_device_tip)");
        CommonDialog.setMessage$default(this, string2, 0, 2, null);

        // The button labels are not checked the same way as the title and message.
        setNegativeButton(context.getString(R.string.negative), DeleteDeviceDialogEmptyClick.INSTANCE);
        setPositiveButton(context.getString(R.string.positive), new DeleteDeviceDialogConfirmClick(callback));
    }
}
