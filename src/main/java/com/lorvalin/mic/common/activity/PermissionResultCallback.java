/*
 * Receives the PermissionRequester result for MainActivity. When constructed with shouldShow true,
 * it opens a QuickStartDialog on the activity, which back and outside touches can close.
 */
package com.lorvalin.mic.common.activity;


import com.lorvalin.mic.common.dialog.QuickStartDialog;
import io.reactivex.rxjava3.functions.Consumer;

public final class PermissionResultCallback<T> implements Consumer {

    public final boolean shouldShow;
    public final MainActivity activity;

    @Override
    public void accept(Object obj) {
        Boolean granted = (Boolean) obj;
        // Whether the dialog appears depends only on shouldShow, whatever value granted holds.
        if (shouldShow) {
            QuickStartDialog quickStartDialog = new QuickStartDialog();
            quickStartDialog.setCanceledOnBack(true);
            quickStartDialog.setCanceledOnTouchOutside(true);
            quickStartDialog.showDialog(activity.getSupportFragmentManager());
        }
    }

    public PermissionResultCallback(boolean shouldShow, MainActivity activity) {
        this.shouldShow = shouldShow;
        this.activity = activity;
    }
}
