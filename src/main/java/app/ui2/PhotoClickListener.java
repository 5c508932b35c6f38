/*
 * On a click, passes the view to AppUtils.throttleClick, then asks the shared CameraManager
 * instance to take a photo using the activity's photoBitmap. The result comes back later through
 * the activity's cameraListener.
 */
package app.ui2;

import android.view.View;

import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.xht.activity.PlayingActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;

public final class  PhotoClickListener implements View.OnClickListener {
    public final PlayingActivity activity;

    public PhotoClickListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppUtils.throttleClick(view);
        CameraManager.getInstance().takePhoto(this.activity.lastBitmap, this.activity);
    }
}
