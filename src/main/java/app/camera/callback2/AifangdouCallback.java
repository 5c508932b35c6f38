/*
 * Interprets the reply to an aifangdou toggle on the DS playing screen. A request error reports
 * FALSE to the result callback and passes the turn-fail string to com.bumptech.glide.c.o. A parsed
 * reply reports TRUE only for function status "0", and its message string is picked by the enabled
 * flag.
 */
package app.camera.callback2;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import net.rentarex.RequestCallback;

public final class AifangdouCallback extends RequestCallback {
    public final SelsaRexActivity activity;
    public final ResultCallback callback;
    public final boolean enabled;

    public AifangdouCallback(SelsaRexActivity selsaRexActivity, ResultCallback selsaRexResultCallback, boolean z) {
        this.activity = selsaRexActivity;
        this.callback = selsaRexResultCallback;
        this.enabled = z;
    }

    @Override
    public void onError(String str) {
        this.activity.loadingDissmiss();
        this.callback.onResult(Boolean.FALSE);
        com.bumptech.glide.c.o(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }

    @Override
    public void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        // Dismissal happens for every parsed reply, before the status check, so it covers both
        // status outcomes; onError calls it as well.
        this.activity.loadingDissmiss();
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            ResultCallback resultCallback = this.callback;
            SelsaRexActivity selsaRexActivity = this.activity;
            boolean z = this.enabled;
            resultCallback.onResult(Boolean.TRUE);
            // With enabled true, the galvolix_aifangdou_off string is used; with false,
            // galvolix_aifangdou_on.
            com.bumptech.glide.c.o(selsaRexActivity, selsaRexActivity.getString(z ? R.string.galvolix_aifangdou_off : R.string.galvolix_aifangdou_on));
            return;
        }
        // Reached for any non-"0" status, without calling the result callback.
        com.bumptech.glide.c.o(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }
}
