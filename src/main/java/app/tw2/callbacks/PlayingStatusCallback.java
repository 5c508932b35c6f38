/*
 * Handles the reply to a status request made from the playing activity. The loading indicator is
 * dismissed on both paths, and a top toast appears only when the reported status is not "0" or the
 * request fails.
 */
package app.tw2.callbacks;

import com.lorvalin.mic.R;
import app.http.RequestCallback;
import app.media.ToastUtil;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

public final class PlayingStatusCallback extends RequestCallback {
    public final TW2PlayingActivity activity;

    @Override
    public void onSuccess(Object o) {
        M2CommonBean data = (M2CommonBean) o;
        this.activity.loadingDissmiss();
        // A status of "0" shows nothing, and any other value picks one of two messages by the
        // activity's shootType: "0" gets the first, anything else the second.
        if (!data.getFunction().getStatus().equals("0")) {
            if (this.activity.shootType.equals("0")) {
                ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.cancel_record_fail));
            } else {
                ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.start_record_fail));
            }
        }
    }

    @Override
    public void onError(String error) {
        this.activity.loadingDissmiss();
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.check_wifilink));
    }

    public PlayingStatusCallback(TW2PlayingActivity activity) {
        this.activity = activity;
    }
}
