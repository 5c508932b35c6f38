/*
 * Runs one of two jobs on a playing-screen activity, chosen by mode. Mode 0 keeps the current
 * exposure and calls exposureSet(1, 166). It then rewrites six image parameters on the camera and
 * stores the exposure pair in preferences. Any other mode only makes the bottom ivBottomOn view
 * visible.
 */
package app.telescope.handlers;

import com.lorvalin.mic.databinding.ActivityTelescopePlayingBinding;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.util.SPUtil;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.jni.WifiCameraInfo.WifiCameraParameter;
import kotlin.jvm.internal.Intrinsics;

public final class CameraSetupRunnable implements Runnable {
    public final TelescopePlayingActivity activity;
    public final int mode;

    public CameraSetupRunnable(TelescopePlayingActivity telescopePlayingActivity, int mode) {
        this.mode = mode;
        this.activity = telescopePlayingActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TelescopePlayingActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$this_run");
                // The value read before exposureSet is kept in activity.exposure, so the earlier
                // setting stays available after the override on the next line.
                activity.exposure = CameraManager.getInstance().exposureGet();
                CameraManager.getInstance().exposureSet(1, 166);
                // The parameter object is fetched into the activity's field, edited in place, and
                // then written back with a single setCameraParameter call. The edits below reach
                // the camera only through that final call.
                activity.cameraParameter = CameraManager.getInstance().getCameraParameter();
                WifiCameraParameter wifiCameraParameter = activity.cameraParameter;
                Intrinsics.checkNotNull(wifiCameraParameter);
                // All six fields get fixed values regardless of what the camera reported, so the
                // result does not depend on earlier settings.
                wifiCameraParameter.auto_white_balance = 1;
                WifiCameraParameter wifiCameraParameter2 = activity.cameraParameter;
                Intrinsics.checkNotNull(wifiCameraParameter2);
                wifiCameraParameter2.white_balance_temperature = 4600;
                WifiCameraParameter wifiCameraParameter3 = activity.cameraParameter;
                Intrinsics.checkNotNull(wifiCameraParameter3);
                wifiCameraParameter3.contrast = 36;
                WifiCameraParameter wifiCameraParameter4 = activity.cameraParameter;
                Intrinsics.checkNotNull(wifiCameraParameter4);
                wifiCameraParameter4.sharpness = 75;
                WifiCameraParameter wifiCameraParameter5 = activity.cameraParameter;
                Intrinsics.checkNotNull(wifiCameraParameter5);
                wifiCameraParameter5.saturation = 80;
                WifiCameraParameter wifiCameraParameter6 = activity.cameraParameter;
                Intrinsics.checkNotNull(wifiCameraParameter6);
                wifiCameraParameter6.gain = 64;
                CameraManager.getInstance().setCameraParameter(activity.cameraParameter);
                // Prints the current thread to standard output, which shows which thread ran this
                // setup.
                String valueOf = String.valueOf(Thread.currentThread());
                System.out.println((Object) "running from lambda: ".concat(valueOf));
                // Stores the same pair passed to exposureSet under exposure_auto and
                // exposure_absolute, so the saved preferences match what the camera was given.
                SPUtil.put(activity, "exposure_auto", 1);
                SPUtil.put(activity, "exposure_absolute", 166);
                return;
            default:
                // setVisibility(0) is View.VISIBLE. Because this touches a view, this mode must
                // run on the main thread.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityTelescopePlayingBinding) activity.getBinding()).ivBottomOn.setVisibility(0);
                return;
        }
    }
}
