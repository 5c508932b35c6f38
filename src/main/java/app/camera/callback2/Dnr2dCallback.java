/*
 * Interprets the reply to a 2dnr toggle on the DS playing screen. A request error reports FALSE to
 * the result callback and passes the turn-fail string to com.bumptech.glide.c.o. A parsed reply
 * reports TRUE only when the function status equals "0", then passes a message string picked by
 * the enabled flag. Neither path calls loadingDissmiss.
 */
package app.camera.callback2;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import net.rentarex.RequestCallback;

public final class Dnr2dCallback extends RequestCallback {
    public final ResultCallback callback;
    public final SelsaRexActivity activity;
    public final boolean enabled;

    public Dnr2dCallback(SelsaRexActivity selsaRexActivity, ResultCallback resultCallback, boolean z) {
        this.callback = resultCallback;
        this.activity = selsaRexActivity;
        this.enabled = z;
    }

    @Override
    public void onError(String str) {
        this.callback.onResult(Boolean.FALSE);
        com.bumptech.glide.c.o(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }

    @Override
    public void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        // A status other than "0" leaves the result callback uncalled and only passes the
        // turn-fail string.
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            ResultCallback resultCallback = this.callback;
            SelsaRexActivity selsaRexActivity = this.activity;
            boolean z = this.enabled;
            resultCallback.onResult(Boolean.TRUE);
            // enabled true selects galvolix_2dnr_off; false selects galvolix_2dnr_on.
            com.bumptech.glide.c.o(selsaRexActivity, selsaRexActivity.getString(z ? R.string.galvolix_2dnr_off : R.string.galvolix_2dnr_on));
            return;
        }
        com.bumptech.glide.c.o(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }
}
