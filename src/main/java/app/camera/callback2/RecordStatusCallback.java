/*
 * Closes the playing activity's loading indicator after a record request and reports problems
 * through c.o with a string resource. A network error gives the check_wifilink text, and a reply
 * with status "0" ends quietly. Any other status gives cancel_record_fail when the activity's type
 * is "0", and start_record_fail otherwise.
 */
package app.camera.callback2;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RecordStatusCallback extends RequestCallback<M2CommonBean> {
    public final SelsaRexActivity activity;

    public RecordStatusCallback(SelsaRexActivity selsaRexActivity) {
        super();
        this.activity = selsaRexActivity;
    }

    @Override
    public void onError(final String str) {
        SelsaRexActivity selsaRexActivity = activity;
        selsaRexActivity.loadingDissmiss();
        com.bumptech.glide.c.o(selsaRexActivity, selsaRexActivity.getString(R.string.check_wifilink));
    }

    @Override
    public void onSuccess(final M2CommonBean m2CommonBean) {
        M2CommonBean m2CommonBean2 = m2CommonBean;
        Intrinsics.checkNotNullParameter(m2CommonBean2, "data");
        SelsaRexActivity selsaRexActivity = activity;
        // Dismissed before the status check, so the indicator closes on success and on failure
        // alike.
        selsaRexActivity.loadingDissmiss();
        if (m2CommonBean2.getFunction().getStatus().equals("0")) {
            return;
        }
        // type must be non-null here, since equals is called on it.
        if (selsaRexActivity.getType().equals("0")) {
            com.bumptech.glide.c.o(selsaRexActivity, selsaRexActivity.getString(R.string.cancel_record_fail));
        } else {
            com.bumptech.glide.c.o(selsaRexActivity, selsaRexActivity.getString(R.string.start_record_fail));
        }
    }
}
