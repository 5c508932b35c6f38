/*
 * Confirmation dialog shown before leaving a download, with title, message and labels all read
 * from string resources. The negative button only closes; the positive button reports to the
 * callback.
 */
package app.alert;

import android.content.Context;

import com.lorvalin.mic.R;

import app.callback.ResultCallback;
import app.dialog2.CommonDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadBackDialog extends CommonDialog {
    public DownloadBackDialog(Context context, ResultCallback<Void> callback) {
        super(context);

        // getString is checked for null before being used as the title, so neither the title nor
        // the message can be null.
        String string = context.getString(R.string.tip_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.tip_title)");
        setTitleText(string);

        String string2 = context.getString(R.string.tip_downloadfile_back);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.tip_downloadfile_back)");
        CommonDialog.setMessage$default(this, string2, 0, 2, null);

        // The button labels are passed without the null check used for the title and message.
        setNegativeButton(context.getString(R.string.negative), DownloadBackDialogEmptyClick.INSTANCE);
        setPositiveButton(context.getString(R.string.positive), new DownloadBackDialogConfirmClick(callback));
    }
}
