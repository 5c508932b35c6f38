/*
 * Reacts to the album-open request. On success it dismisses loading and starts
 * GalvoLixAlbumAcitivity, passing mode as the "appMode" extra. On error it dismisses loading
 * and shows a connect-failed toast. The reply data and the error message are not read.
 */
package app.cameras.tasks;

import android.content.Context;
import android.content.Intent;

import app.http.RequestCallback;
import app.media.ToastUtil;
import app.util.IntentHelper;
import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.GalvoLixAlbumAcitivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;

public final class AlbumOpenCallback extends RequestCallback {
    public final DigitalCamerasPlayingActivity activity;
    public final String mode;

    public AlbumOpenCallback(DigitalCamerasPlayingActivity activity, String mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object data) {
        activity.loadingDissmiss();
        Context thizActivity = activity;
        String mMode = mode;
        if (thizActivity == null) {
            return;
        }
        Intent intent = IntentHelper.newIntent(thizActivity, GalvoLixAlbumAcitivity.class);
        // The mode string is put into the intent unchanged, null included.
        intent.putExtra("appMode", mMode);
        thizActivity.startActivity(intent);

    }

    @Override
    public void onError(String msg) {
        activity.loadingDissmiss();
        ToastUtil.showTopToast(activity, activity.getString(R.string.connect_device_failed));
    }
}
