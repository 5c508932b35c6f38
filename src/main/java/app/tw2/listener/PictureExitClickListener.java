/*
 * Click listener for the local picture screen, chosen by type. Type 0 closes the activity; any
 * other type opens a FileInfoDialog for the activity's currentFile.
 */
package app.tw2.listener;

import android.app.Activity;
import android.view.View;

import app.alert.FileInfoDialog;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;

import kotlin.jvm.internal.Intrinsics;

public final class PictureExitClickListener implements View.OnClickListener {
    public final int type;
    public final TW2LocalPictureAcitivity activity;

    public PictureExitClickListener(TW2LocalPictureAcitivity tW2LocalPictureAcitivity, int i) {
        this.type = i;
        this.activity = tW2LocalPictureAcitivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Only Activity.finish is needed, so the field is read through its supertype.
                Activity activity = this.activity;
                int i = TW2LocalPictureAcitivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                TW2LocalPictureAcitivity tW2LocalPictureAcitivity = this.activity;
                int i2 = TW2LocalPictureAcitivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(tW2LocalPictureAcitivity, "this$0");
                // currentFile must be set before this button is clicked. That file entry is handed
                // straight to the dialog, which is shown at once.
                M2VideoBean.LIST.ALLFile allFile = tW2LocalPictureAcitivity.currentFile;
                Intrinsics.checkNotNull(allFile);
                new FileInfoDialog(tW2LocalPictureAcitivity, allFile).show();
                return;
        }
    }
}
