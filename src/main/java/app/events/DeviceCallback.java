/*
 * Reply handler for several TW2DeviceActivity requests, with its behaviour chosen by action.
 * Actions 0 and 1 only dismiss loading, whatever the outcome. Action 2 opens
 * TW2AlbumIntentActivity on success, and any other action queries the camera status again on
 * success. The Object onSuccess casts the payload and forwards it to the typed overload, which
 * holds the logic.
 */
package app.events;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;

import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceCallback extends RequestCallback {

    public final int action;
    public final TW2DeviceActivity activity;

    public DeviceCallback(TW2DeviceActivity tW2DeviceActivity, int i) {
        this.action = i;
        this.activity = tW2DeviceActivity;
    }

    @Override
    public final void onError(String str) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "msg");
                this.activity.loadingDissmiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "msg");
                this.activity.loadingDissmiss();
                return;
            // Action 2 skips the null check on msg that the other branches make, and it shows the
            // check_wifilink toast after dismissing loading.
            case 2:
                this.activity.getTAG();
                this.activity.loadingDissmiss();
                this.activity.showToast(this.activity.getString(R.string.check_wifilink));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "msg");
                this.activity.loadingDissmiss();
                this.activity.showToast(this.activity.getString(R.string.check_wifilink));
                return;
        }
    }

    public final void onSuccess(M2CommonBean m2CommonBean) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                m2CommonBean.toString();
                this.activity.loadingDissmiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                m2CommonBean.toString();
                this.activity.loadingDissmiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                this.activity.loadingDissmiss();
                // Loading is dismissed first, then the album intent screen is started with "0" and
                // Boolean.TRUE.
                TW2AlbumIntentActivity.start(this.activity, "0", Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                // Unlike the other success branches, this one does not call loadingDissmiss; it
                // passes on to queryCameraStatus instead.
                TW2DeviceActivity.Companion.sendParamCommand(this.activity, "0");
                return;
        }
    }

    /**
     * Every branch does the same cast, so a payload that is not an M2CommonBean throws
     * ClassCastException before any branch logic runs.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.action) {
            case 0:
                onSuccess((M2CommonBean) obj);
                return;
            case 1:
                onSuccess((M2CommonBean) obj);
                return;
            case 2:
                onSuccess((M2CommonBean) obj);
                return;
            default:
                onSuccess((M2CommonBean) obj);
                return;
        }
    }
}
