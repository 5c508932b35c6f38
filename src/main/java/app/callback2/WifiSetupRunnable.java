/*
 * Runs one of three fixed startup actions chosen by kind: native wifination setup, GPCam picture
 * preview, or GPCam video streaming. Each action is a static call that uses no per-instance state.
 */
package app.callback2;

import com.lorvalin.mic.m2.gpcam.M2GPCamPicActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamVideoActivity;
import com.joyhonest.wifination.wifination;

public final class WifiSetupRunnable implements Runnable {
    /**
     * Shared instances, one per kind. They hold nothing but kind, so the same object can be posted
     * repeatedly.
     */
    public static final WifiSetupRunnable INIT_NATIVE = new WifiSetupRunnable(0);
    public static final WifiSetupRunnable START_PREVIEW = new WifiSetupRunnable(1);
    public static final WifiSetupRunnable START_STREAMING_PLAYBACK = new WifiSetupRunnable(2);
    public final int kind;

    public WifiSetupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 0: {
                wifination.naSetRevBmp(true);
                wifination.naInit("");
                return;
            }

            case 1: {
                M2GPCamPicActivity.startPreview();
                return;
            }

            // Handles kind 2 and any other value.
            default:
                M2GPCamVideoActivity.startStreamingPlayback();
                return;
        }
    }
}
