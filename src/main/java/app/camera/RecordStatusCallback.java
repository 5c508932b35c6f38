/*
 * Handles the reply to a record command such as the one PlayingInitCoroutine sends. Both paths
 * first dismiss the activity's loading dialog; a status of "0" needs nothing more.
 */
package app.camera;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import net.rentarex.RequestCallback;

public final class RecordStatusCallback extends RequestCallback {
    public final TW2PlayingActivity activity;

    public RecordStatusCallback(TW2PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        TW2PlayingActivity activity = this.activity;
        activity.loadingDissmiss();
        if (!m2CommonBean.getFunction().getStatus().equals("0")) {
            // recordState picks the message handed to c.o: "0" gives cancel_record_fail, any other
            // value start_record_fail.
            if (activity.getType().equals("0")) {
                com.bumptech.glide.c.o(activity, activity.getString(R.string.cancel_record_fail));
            } else {
                com.bumptech.glide.c.o(activity, activity.getString(R.string.start_record_fail));
            }
        }
    }

    @Override
    public final void onError(String str) {
        TW2PlayingActivity activity = this.activity;
        activity.loadingDissmiss();
        // A transport error hands check_wifilink to c.o rather than a command-failure string.
        com.bumptech.glide.c.o(activity, activity.getString(R.string.check_wifilink));
    }
}
