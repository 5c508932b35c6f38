/*
 * Handles the reply to the command sent before the DS album opens from the live screen. Both
 * outcomes hide the loading dialog; an error then asks the user to check the Wi-Fi link, and a
 * success opens DsAlbumIntentActivity with the app mode carried from the start and false.
 */
package app.selsarex.command;

import app.http.RequestCallback;
import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;

public final class AppModeCallback extends RequestCallback {
    public final SelsaRexActivity activity;
    public final String appMode;

    public AppModeCallback(SelsaRexActivity activity, String appMode) {
        this.activity = activity;
        this.appMode = appMode;
    }

    @Override
    public void onError(String msg) {
        activity.loadingDissmiss();
        activity.showToast(activity.getString(R.string.check_wifilink));
    }

    @Override
    public void onSuccess(Object body) {
        activity.loadingDissmiss();
        DsAlbumIntentActivity.start(activity, appMode, false);
    }
}
