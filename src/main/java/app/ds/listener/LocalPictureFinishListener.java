/*
 * Kind 0 closes the picture screen, and any other kind opens a FileInfoDialog about the file the
 * activity currently shows. One instance is created per button, and kind tells the buttons apart.
 */
package app.ds.listener;

import android.app.Activity;
import android.view.View;

import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import app.alert.FileInfoDialog;

public final class LocalPictureFinishListener implements View.OnClickListener{
    public final int kind;
    public final DsLocalPictureAcitivity target;

    public LocalPictureFinishListener(DsLocalPictureAcitivity dsLocalPictureAcitivity, int kind) {
        this.kind = kind;
        this.target = dsLocalPictureAcitivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity activity = this.target;
                activity.finish();
                return;
            // currentFile is read at click time rather than at construction, so the dialog
            // describes whichever file is on screen when the button is tapped.
            default:
                DsLocalPictureAcitivity pictureActivity = this.target;
                M2VideoBean.LIST.ALLFile aLLFile = pictureActivity.currentFile;
                new FileInfoDialog(pictureActivity, aLLFile).show();
                return;
        }
    }
}
