/*
 * Handles the reply to a 2D noise reduction toggle request. onError reports false to the callback
 * and passes the failure string to c.o. onSuccess treats a function status of "0" as success: it
 * reports true and passes a message chosen by value. Any other status passes only the failure
 * string.
 */
package app.camera.callback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.c;

import app.galvolix.callback.GalvoLixCallback;
import net.rentarex.RequestCallback;
import app.callback.ResultCallback;

public final class Dnr2dToggleCallback extends RequestCallback<M2CommonBean> {
    public final ResultCallback callback;
    public final DigitalCamerasPlayingActivity activity;
    /**
     * Requested state: true selects galvolix_2dnr_off and false selects galvolix_2dnr_on
     * for the success message.
     */
    public final boolean value;

    public Dnr2dToggleCallback(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, GalvoLixCallback galvoLixCallback, boolean z) {
        this.callback = galvoLixCallback;
        this.activity = digitalCamerasPlayingActivity;
        this.value = z;
    }

    @Override
    public void onError(String str) {
        this.callback.onResult(false);
        c.o(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }

    @Override
    public void onSuccess(M2CommonBean m2CommonBean) {
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            this.callback.onResult(true);
            c.o(this.activity, this.activity.getString(this.value ? R.string.galvolix_2dnr_off : R.string.galvolix_2dnr_on));
            LogUtils.i("aasdasdafadgfw9001  " + m2CommonBean.getFunction().getValue() + "   " + this.value);
            return;
        }
        // Reached for any status other than "0", such as "1"; unlike onError, the callback is not
        // told false here.
        c.o(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }
}
