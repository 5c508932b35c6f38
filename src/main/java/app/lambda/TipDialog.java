/*
 * Builds a yes/no confirmation dialog on top of ConfirmDialog in one of three set-ups. Each
 * constructor sets the title, the message, a negative button bound to a NoButtonListener constant
 * and a positive button bound to a listener object. The delete-device and download-back forms load
 * fixed texts from resources, while the custom form takes all four texts from the caller.
 */
package app.lambda;

import android.content.Context;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.common.activity.DeviceWifiResultListener;

import app.alert.ConfirmDialogEmptyClick;
import app.alert.ConfirmDialogResultClick;
import app.callback.ResultCallback;
import app.dialog2.CommonDialog;

public final class TipDialog extends CommonDialog {

    public TipDialog(DeviceMainAvtivity activity, DeviceWifiResultListener listener) {
        super(activity);
        String title = activity.getString(R.string.tip_title);
        setTitleText(title);
        String message = activity.getString(R.string.del_device_tip);
        CommonDialog.setMessage$default(this, message, 0, 2, null);
        setNegativeButton(activity.getString(R.string.no), ConfirmDialogEmptyClick.INSTANCE);
        // The yes handler reports null to the caller's listener, and the no handler only closes.
        setPositiveButton(activity.getString(R.string.yes), new ConfirmDialogResultClick(listener));
    }

    public TipDialog(Context context, String title, String message, String no, String yes, ResultCallback resultCallback) {
        super(context);
        setTitleText(title);
        CommonDialog.setMessage$default(this, message, 0, 2, null);
        setNegativeButton(no, ConfirmDialogEmptyClick.INSTANCE);
        setPositiveButton(yes, new ConfirmDialogResultClick(resultCallback));
    }

    public TipDialog(Context context, ResultCallback resultCallback) {
        super(context);
        String title = context.getString(R.string.tip_title);
        setTitleText(title);
        String message = context.getString(R.string.tip_downloadfile_back);
        CommonDialog.setMessage$default(this, message, 0, 2, null);
        setNegativeButton(context.getString(R.string.no), ConfirmDialogEmptyClick.INSTANCE);
        setPositiveButton(context.getString(R.string.yes), new ConfirmDialogResultClick(resultCallback));
    }
}
