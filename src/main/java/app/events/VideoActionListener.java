/*
 * Routes the local video screen's clicks by a mode fixed at construction: 0 opens a ConfirmDialog,
 * 1 shows information about currentFile, and any other value closes the screen. Whatever follows
 * the confirmation is handled by DeleteVideoCallback, not here.
 */
package app.events;

import android.view.View;

import app.alert.FileInfoDialog;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2LocalVideoAcitivity;
import dialogs.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VideoActionListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 all behave as the close button.
     */
    public final int mode;
    public final TW2LocalVideoAcitivity activity;

    public VideoActionListener(TW2LocalVideoAcitivity acitivity, int i1) {
        mode = i1;
        activity = acitivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TW2LocalVideoAcitivity activity = this.activity;
        switch (mode) {
            case 0:
            {
                int defaultFlag = TW2LocalVideoAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode 1 reaches DeleteVideoCallback's default branch, which checks the file path
                // through c.c before posting; its mode 0 posts straight away.
                DeleteVideoCallback callback = new DeleteVideoCallback(activity, 1);
                new ConfirmDialog(activity, callback, 0).show();
                return;
            }
            case 1:
            {
                int defaultFlag = TW2LocalVideoAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile file = activity.currentFile;
                // currentFile must be set when the info button can be pressed; null throws before
                // the dialog is built.
                Intrinsics.checkNotNull(file);
                new FileInfoDialog(activity, file).show();
                return;
            }
            default:
            {
                int defaultFlag = TW2LocalVideoAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
