/*
 * Routes clicks on the local video screen by an action code fixed at construction. Action 0 asks
 * for confirmation through a ConfirmDialog, whose result runs LocalVideoDeleteCallback's on-disk
 * delete. Action 1 shows the current file's details, and any other value closes the activity.
 */
package app.mx;

import android.view.View;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;
import app.alert.FileInfoDialog;
import dialogs.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LocalVideoClickListener implements View.OnClickListener {

    public final int action;
    public final MxLocalVideoAcitivity activity;

    public LocalVideoClickListener(MxLocalVideoAcitivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MxLocalVideoAcitivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = MxLocalVideoAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The callback is built with action 0, so confirming deletes the file on disk
                // rather than only posting the list event and closing.
                LocalVideoDeleteCallback callback = new LocalVideoDeleteCallback(activity, 0);
                new ConfirmDialog(activity, callback , 0 ).show();
                return;
            case 1:
                int i3 = MxLocalVideoAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile allFile = activity.fileInfo;
                // Fails before the dialog is built if no file is current.
                Intrinsics.checkNotNull(allFile);
                new FileInfoDialog(activity, allFile).show();
                return;
            default:
                int i4 = MxLocalVideoAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
