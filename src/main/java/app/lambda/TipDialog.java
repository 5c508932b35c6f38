/*
 * Builds a yes/no confirmation dialog on top of ConfirmDialog in one of three set-ups. Each
 * constructor sets the title, the message, a negative button bound to a NoButtonListener constant
 * and a positive button bound to a listener object. The delete-device and download-back forms load
 * fixed texts from resources, while the custom form takes all four texts from the caller.
 */
package app.lambda;

import android.content.Context;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.CommonEventLambda;
import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.common.activity.DeviceWifiResultListener;

import app.callback.ResultCallback;

import ui.ConfirmDialog;

public final class TipDialog extends ConfirmDialog {

    public TipDialog(DeviceMainAvtivity activity, DeviceWifiResultListener listener) {
        super(activity);
        String title = activity.getString(R.string.tip_title);
        setTitleText(title);
        String message = activity.getString(R.string.del_device_tip);
        ConfirmDialog.setMessageText(this, message);
        setNegativeButton(activity.getString(R.string.no), NoButtonListener.DELETE_DEVICE);
        // The yes handler wraps the caller's listener in a CommonEventLambda with kind 1, and the
        // no handler is the shared DELETE_DEVICE constant.
        setPositiveButton(activity.getString(R.string.yes), new CommonEventLambda(1, listener));
    }

    public TipDialog(Context context, String title, String message, String no, String yes, ResultCallback resultCallback) {
        super(context);
        setTitleText(title);
        ConfirmDialog.setMessageText(this, message);
        setNegativeButton(no, NoButtonListener.CUSTOM);
        // Both YesButtonListener forms receive the caller's callback; this one passes 0 and the
        // download-back form passes 1.
        setPositiveButton(yes, new YesButtonListener(resultCallback, 0));
    }

    public TipDialog(Context context, ResultCallback resultCallback) {
        super(context);
        String title = context.getString(R.string.tip_title);
        setTitleText(title);
        String message = context.getString(R.string.tip_downloadfile_back);
        ConfirmDialog.setMessageText(this, message);
        setNegativeButton(context.getString(R.string.no), NoButtonListener.DOWNLOAD_BACK);
        setPositiveButton(context.getString(R.string.yes), new YesButtonListener(resultCallback, 1));
    }
}
