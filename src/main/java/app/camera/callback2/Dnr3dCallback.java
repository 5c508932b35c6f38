/*
 * Interprets the reply to a 3dnr toggle on the DS playing screen. A request error reports FALSE to
 * the result callback, then passes the turn-fail string to com.bumptech.glide.c.o. A parsed reply
 * reports TRUE only when its function status equals the string "0"; the message string is then
 * chosen by the enabled flag. This class never calls loadingDissmiss on any path.
 */
package app.camera.callback2;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import net.rentarex.RequestCallback;

public final class Dnr3dCallback extends RequestCallback {
    public final ResultCallback callback;
    public final SelsaRexActivity activity;
    public final boolean enabled;

    public Dnr3dCallback(SelsaRexActivity selsaRexActivity, ResultCallback selsaRexResultCallback, boolean z) {
        this.callback = selsaRexResultCallback;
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
        // Any status other than "0" skips the result callback entirely and falls through to the
        // turn-fail string below.
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            ResultCallback resultCallback = this.callback;
            SelsaRexActivity selsaRexActivity = this.activity;
            boolean z = this.enabled;
            resultCallback.onResult(Boolean.TRUE);
            // Worked case: enabled true picks galvolix_3dnr_off, and false picks
            // galvolix_3dnr_on.
            com.bumptech.glide.c.o(selsaRexActivity, selsaRexActivity.getString(z ? R.string.galvolix_3dnr_off : R.string.galvolix_3dnr_on));
            return;
        }
        com.bumptech.glide.c.o(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }
}
