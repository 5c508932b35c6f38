/*
 * Receives the outcome of device requests made from DsDeviceActivity. The untyped onSuccess casts
 * the result and hands it to the M2CommonBean overload, where the variant picks the follow-up.
 * onError picks its handling by the same variant.
 */
package app.callback2;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import app.util.IntentHelper;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link RequestCallback} for device commands sent from {@link DsDeviceActivity};
 * {@code variant} selects the success and error handling.
 */
public final class DeviceRequestCallback extends RequestCallback {
    public final int variant;
    public final DsDeviceActivity activity;

    public DeviceRequestCallback(DsDeviceActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * This overload is reached from onSuccess(Object) below.
     */
    public final void onSuccess(M2CommonBean m2CommonBean) {
        int i = this.variant;
        DsDeviceActivity this$0 = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                m2CommonBean.toString();
                this$0.loadingDissmiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                m2CommonBean.toString();
                this$0.loadingDissmiss();
                return;
            }
            // Variant 2 calls loadingDissmiss and then starts the album screen through
            // ActivityCompanion.start with "0" and true.
            case 2: {
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                this$0.loadingDissmiss();
                int i2 = DsAlbumIntentActivity.initialTab;
                DsAlbumIntentActivity.start(this$0, "0", true);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                // The default branch does not call loadingDissmiss itself, unlike every other
                // branch here and every branch of onError; it goes straight to
                // requestDeviceStatus.
                this$0.sendCommand("0");
                return;
            }
        }
    }

    @Override
    public final void onError(String str) {
        int i = this.variant;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(str, "msg");
                this.activity.loadingDissmiss();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(str, "msg");
                this.activity.loadingDissmiss();
                break;
            }
            // Variant 2 never reads the message; it shows the check_wifilink string instead, as
            // the default branch does.
            case 2: {
                DsDeviceActivity appActivity = this.activity;
                appActivity.getTAG();
                appActivity.loadingDissmiss();
                appActivity.showToast(appActivity.getString(R.string.check_wifilink));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "msg");
                this.activity.loadingDissmiss();
                this.activity.showToast(this.activity.getString(R.string.check_wifilink));
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Every branch does the same cast, and the cast makes Java resolve the call to the
        // M2CommonBean overload at compile time, so this method does not call itself. A success
        // object of another type throws ClassCastException.
        switch (this.variant) {
            case 0:
                onSuccess((M2CommonBean) obj);
                break;
            case 1:
                onSuccess((M2CommonBean) obj);
                break;
            case 2:
                onSuccess((M2CommonBean) obj);
                break;
            default:
                onSuccess((M2CommonBean) obj);
                break;
        }
    }
}
