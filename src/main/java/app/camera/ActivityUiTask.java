/*
 * Runnable posted to a picture activity's UI thread, whose taskId picks the UI reaction around a
 * picture delete: DeletePictureCoroutine posts id 0 before sending its request and
 * PictureDeleteCallback posts id 1 when the request fails.
 */
package app.camera;

import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;

public final class ActivityUiTask implements Runnable {
    public final int taskId;
    public final TW2PictureAcitivity activity;

    public ActivityUiTask(TW2PictureAcitivity tW2PictureAcitivity, int i) {
        this.taskId = i;
        this.activity = tW2PictureAcitivity;
    }

    // Task 0 shows the loading dialog; any other id reports a failed delete.
    @Override
    public final void run() {
        int i = this.taskId;
        TW2PictureAcitivity tW2PictureAcitivity = this.activity;
        switch (i) {
            case 0:
                tW2PictureAcitivity.loadingShow();
                return;
            default:
                tW2PictureAcitivity.loadingDissmiss();
                // The dialog is dismissed before the failure toast with DS_del_fail is shown.
                tW2PictureAcitivity.showToast(tW2PictureAcitivity.getString(R.string.DS_del_fail));
                return;
        }
    }
}
