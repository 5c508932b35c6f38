/*
 * Interprets the reply to a quwu toggle on the DS playing screen. A request error reports FALSE to
 * the result callback and passes the turn-fail string to com.bumptech.glide.c.o. A parsed reply
 * first dismisses loading, then reports TRUE only for function status "0", with the message string
 * picked by the enabled flag.
 */
package app.camera.callback2;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import net.rentarex.RequestCallback;

public final class QuwuCallback extends RequestCallback {
    public final SelsaRexActivity activity;
    public final ResultCallback callback;
    public final boolean enabled;

    public QuwuCallback(SelsaRexActivity selsaRexActivity, ResultCallback selsaRexResultCallback, boolean z) {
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
        // Runs before the status check, so it covers both status outcomes; onError dismisses loading
        // as well.
        this.activity.loadingDissmiss();
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            ResultCallback resultCallback = this.callback;
            SelsaRexActivity selsaRexActivity = this.activity;
            boolean z = this.enabled;
            resultCallback.onResult(Boolean.TRUE);
            // enabled true picks galvolix_quwu_off, and false picks galvolix_quwu_on.
            com.bumptech.glide.c.o(selsaRexActivity, selsaRexActivity.getString(z ? R.string.galvolix_quwu_off : R.string.galvolix_quwu_on));
            return;
        }
        // Non-"0" statuses end here after reporting FALSE to the result callback.
        this.callback.onResult(Boolean.FALSE);
        com.bumptech.glide.c.o(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }
}
