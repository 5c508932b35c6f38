/*
 * Runnable that does one of two things on the picture activity, chosen by kind: 0 shows the
 * loading indicator, and any other value dismisses it and shows the DS_del_fail string. Packaging
 * the calls as a Runnable lets them be handed off as a task.
 */
package app.camera.callback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingRunnable implements Runnable {

    public final int kind;

     public final DigitalCamerapPictureAcitivity activity;
    public LoadingRunnable(DigitalCamerapPictureAcitivity digitalCamerapPictureAcitivity, int i) {
        this.kind=i;
        this.activity=digitalCamerapPictureAcitivity;
    }

    @Override 
    public final void run() {
        // Only 0 is special; kind 1 and kind 7, for example, both take the dismiss-and-fail
        // branch.
        int i = this.kind;
        DigitalCamerapPictureAcitivity digitalCamerapPictureAcitivity = this.activity;
        switch (i) {
            case 0:
                
                digitalCamerapPictureAcitivity.loadingShow();
                return;
            default:
                Intrinsics.checkNotNullParameter(digitalCamerapPictureAcitivity, "$thisa");
                
                digitalCamerapPictureAcitivity.loadingDissmiss();
                // The failure text goes through showToast only after the indicator has been
                // dismissed.
                digitalCamerapPictureAcitivity.showToast(digitalCamerapPictureAcitivity.getString(R.string.DS_del_fail));
                return;
        }
    }
}
