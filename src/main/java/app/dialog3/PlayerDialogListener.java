/*
 * Dialog button handler whose action is chosen by the type code given at construction, with target
 * cast to the class that code expects. Type 0 closes a video player's float screen, type 1 passes
 * the click to the camera video activity's download handler, and any other value opens this app's
 * page in the system settings.
 */
package app.dialog3;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import cn.jzvd.Jzvd;

import com.lorvalin.mic.digitalcameras.weight.MyJzvdStdToDel;
import com.lorvalin.mic.m2.gpcam.M2GPCamVideoActivity;
import com.lorvalin.mic.xht.activity.DeviceActivity;

import app.media.AppUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerDialogListener implements DialogInterface.OnClickListener {
    public final Object target;

    public final int type;

    /**
     * type and target must agree: 0 needs a MyJzvdStdToDel, 1 an M2GPCamVideoActivity and any
     * other value a DeviceActivity, or the cast in onClick throws ClassCastException.
     */
    public PlayerDialogListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                MyJzvdStdToDel player = (MyJzvdStdToDel) target;
                int i = MyJzvdStdToDel.initialValue;
                Objects.requireNonNull(player);
                // The dialog is dismissed first, then every Jzvd video is released before this
                // player's float screen is cleared.
                dialog.dismiss();
                Jzvd.releaseAllVideos();
                player.clearFloatScreen();
                break;
            case 1:
                M2GPCamVideoActivity activity = (M2GPCamVideoActivity) target;
                // dialog and which are passed through unchanged, so the activity decides what each
                // button does.
                activity.handlePauseDownload(dialog, which);
                break;
            default:
                DeviceActivity activity2 = (DeviceActivity) target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                String path = AppUtils.moviesAppDir;

                // open the system settings page of this app
                Intent intent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // ACTION_APPLICATION_DETAILS_SETTINGS reads a package: URI to pick which app's
                // details to show, here this app's own package.
                intent.setData(Uri.fromParts("package", activity2.getPackageName(), null));
                activity2.startActivity(intent);
                break;
        }
    }
}
