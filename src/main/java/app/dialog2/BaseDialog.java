/*
 * Base of the app's plain dialogs (info, guide, file info, mode pickers...): a SafeDialog, so it is
 * not shown or dismissed over a finishing activity, with BaseDialogStyle unless a style is given.
 */
package app.dialog2;

import android.content.Context;

import com.lorvalin.mic.R;

import app.dialog.SafeDialog;

public class BaseDialog extends SafeDialog {
    public BaseDialog(Context context) {
        this(context, R.style.BaseDialogStyle);
    }

    public BaseDialog(Context context, int style) {
        super(context, style);
    }
}
