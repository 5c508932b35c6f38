/*
 * Runnable posted to the picture activity's UI thread around a photo delete. kind 0 shows the
 * loading indicator when the request starts; any other kind hides it and shows the delete-failure
 * message.
 */
package app.camera.callback2;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import kotlin.jvm.internal.Intrinsics;

public final class DsPictureUiTask implements Runnable {

    public final DsPictureAcitivity activity;
    public final int kind;

    public DsPictureUiTask(DsPictureAcitivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                activity.loadingShow();
                break;
            default:
                DsPictureAcitivity dsPictureAcitivity = activity;
                // Throws if the activity is null, before any UI is touched.
                Intrinsics.checkNotNullParameter(dsPictureAcitivity, "$thisa");
                dsPictureAcitivity.loadingDissmiss();
                dsPictureAcitivity.showToast(dsPictureAcitivity.getString(R.string.DS_del_fail));
                break;
        }
    }
}
