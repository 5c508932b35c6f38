/*
 * Routes a dialog cancel to one of three owners, chosen by the integer kind given at construction
 * and applied to the stored target object.
 */
package app.lambda;

import android.content.DialogInterface;

import com.lorvalin.mic.m2.gpcam.M2GPCamPicActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamVideoActivity;

import app.callback.ResultCallback;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public DialogCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object target = this.target;
        // kind selects which owner handles the cancel
        switch (kind) {
            // Kind 0 expects a GalvoLixModeDialog and reports "outside" through its callback,
            // doing nothing when that callback is null.
            case 0:
                GalvoLixModeDialog galvoLixModeDialog = (GalvoLixModeDialog) target;
                ResultCallback resultCallback = galvoLixModeDialog.callback;
                if (resultCallback != null) {
                    resultCallback.onResult("outside");
                    return;
                }
                return;
            case 1:
                ((M2GPCamPicActivity) target).handleDialogCancel(dialogInterface);
                return;
            // Every kind other than 0 and 1 lands here, so the target must then be an
            // M2GPCamVideoActivity or the cast throws ClassCastException.
            default:
                ((M2GPCamVideoActivity) target).handleDownloadCancel(dialogInterface);
                return;
        }
    }
}
