/*
 * Handles clicks on the local video screen. The action fixed at construction picks the branch: 0
 * asks for confirmation before deleting, 1 shows the current file's details, and any other value
 * closes the screen.
 */
package app.callback2;

import android.view.View;

import com.lorvalin.mic.ds.activity.DsLocalVideoAcitivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import dialogs.ConfirmDialog;
import app.alert.FileInfoDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * 点击事件类
 *
 */
public final class LocalVideoClickListener implements View.OnClickListener {
    /**
     * Branch selector; every value other than 0 and 1 falls through to the close branch.
     */
    public final int action;
    public final DsLocalVideoAcitivity activity;

    public LocalVideoClickListener(DsLocalVideoAcitivity dsLocalVideoAcitivity, int i) {
        this.action = i;
        this.activity = dsLocalVideoAcitivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = action;
        DsLocalVideoAcitivity dsLocalVideoAcitivity = activity;
        switch (i) {
            case 0:
                int i2 = DsLocalVideoAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsLocalVideoAcitivity, "this$0");
                // Action 1 sends the dialog result to the callback branch that deletes the file on
                // disk.
                LocalVideoDeleteCallback local = new LocalVideoDeleteCallback(dsLocalVideoAcitivity, 1);
                new ConfirmDialog(dsLocalVideoAcitivity, local, 0).show();
                return;
            case 1:
                int i3 = DsLocalVideoAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsLocalVideoAcitivity, "this$0");
                M2VideoBean.LIST.ALLFile allFile = dsLocalVideoAcitivity.currentFile;
                // Throws if no current file is set, before any dialog appears.
                Intrinsics.checkNotNull(allFile);
                new FileInfoDialog(dsLocalVideoAcitivity, allFile).show();
                return;
            default:
                int i4 = DsLocalVideoAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsLocalVideoAcitivity, "this$0");
                dsLocalVideoAcitivity.finish();
                return;
        }
    }
}
