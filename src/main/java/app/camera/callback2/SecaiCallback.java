/*
 * Interprets the reply to a secai toggle on the DS playing screen. A request error reports FALSE
 * to the result callback and passes the turn-fail string to com.bumptech.glide.c.o. A parsed reply
 * dismisses loading, then reports TRUE only when the function status equals "0", and chooses its
 * message string from the enabled flag.
 */
package app.camera.callback2;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import net.rentarex.RequestCallback;

public final class SecaiCallback extends RequestCallback {
    public final SelsaRexActivity activity;
    public final ResultCallback callback;
    public final boolean enabled;

    public SecaiCallback(SelsaRexActivity selsaRexActivity, ResultCallback selsaRexResultCallback, boolean z) {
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
        // Called for every parsed reply regardless of status; the error path also calls it.
        this.activity.loadingDissmiss();
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            ResultCallback resultCallback = this.callback;
            SelsaRexActivity selsaRexActivity = this.activity;
            boolean z = this.enabled;
            resultCallback.onResult(Boolean.TRUE);
            // Worked case: enabled true gives galvolix_secai_off, and false gives
            // galvolix_secai_on.
            com.bumptech.glide.c.o(selsaRexActivity, selsaRexActivity.getString(z ? R.string.galvolix_secai_off : R.string.galvolix_secai_on));
            return;
        }
        // Any status besides "0" ends here, and the result callback is told FALSE.
        this.callback.onResult(Boolean.FALSE);
        com.bumptech.glide.c.o(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }
}
