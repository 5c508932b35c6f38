/*
 * Handles the reply to an EIS toggle request. onSuccess first calls loadingDissmiss, then treats a
 * function status of "0" as success: it reports true to the callback and passes an on or off
 * message chosen by value to c.o. Any other status passes the failure string. onError reports
 * false and passes the same failure string after calling loadingDissmiss.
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

public final class EisToggleCallback extends RequestCallback<M2CommonBean> {
    public final ResultCallback callback;
    public final DigitalCamerasPlayingActivity activity;
    /**
     * Requested state: true selects galvolix_eis_on and false selects galvolix_eis_off.
     */
    public final boolean value;

    public EisToggleCallback(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, GalvoLixCallback galvoLixCallback, boolean z) {
        this.activity = digitalCamerasPlayingActivity;
        this.callback = galvoLixCallback;
        this.value = z;
    }

    @Override
    public void onError(String str) {
        this.activity.loadingDissmiss();
        this.callback.onResult(false);
        c.o(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }

    @Override
    public void onSuccess(M2CommonBean m2CommonBean) {
        this.activity.loadingDissmiss();
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            this.callback.onResult(true);
            c.o(this.activity, this.activity.getString(this.value ? R.string.galvolix_eis_on : R.string.galvolix_eis_off));
            LogUtils.i("aasdasdafadgfw9001  " + m2CommonBean.getFunction().getValue() + "   " + this.value);
            return;
        }
        // Reached for any status other than "0"; the callback receives no result on this path.
        c.o(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }
}
