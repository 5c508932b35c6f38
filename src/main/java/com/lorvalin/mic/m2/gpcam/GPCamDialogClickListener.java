/*
 * Handles button presses in dialogs shown by three different activities, choosing the behaviour by
 * the kind set at construction. The activity is held as the common AppActivity type and cast to
 * the concrete screen in each branch. The caller must therefore pair each kind with the matching
 * activity, or the cast throws ClassCastException.
 */
package com.lorvalin.mic.m2.gpcam;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.xht.activity.DeviceActivity;

public final class GPCamDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppActivity activity;

    public GPCamDialogClickListener(AppActivity appActivity, int i) {
        this.kind = i;
        this.activity = appActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        AppActivity appActivity = this.activity;
        switch (i2) {
            case 0:
                // The which argument from the dialog, meaning the pressed button or item, is
                // passed through unchanged so the handler can tell the choices apart.
                ((M2GPCamPicActivity) appActivity).handleDialogClick(dialogInterface, i);
                break;
            case 1:
                ((M2GPCamVideoActivity) appActivity).handlePauseDownload(dialogInterface, i);
                break;
            // Any kind other than 0 and 1 lands here, and it requires the stored activity to be a
            // DeviceActivity.
            default:
                // Opens the system settings page of this app
                DeviceActivity deviceActivity = (DeviceActivity) appActivity;
                Intent intent = new Intent();
                // The new-task flag makes the settings screen start in a separate task from this
                // app's own activities.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data URI uses the package scheme with this app's package name, which tells
                // the settings screen whose details to show. The fragment part is left null.
                intent.setData(Uri.fromParts("package", deviceActivity.getPackageName(), null));
                deviceActivity.startActivity(intent);
                break;
        }
    }
}
