/*
 * Handles replies to requests made from the device screen. The generic onSuccess casts every
 * payload to M2CommonBean and calls the typed overload, and onError branches on kind in the same
 * way. Kinds 0 to 2 only close the loading indicator. Any other kind chains a second XML request
 * on success and shows a Wi-Fi check toast on failure.
 */
package app.galvolix.callback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceCallback extends RequestCallback {

    // Selects which of the callback bodies runs.
    public final int kind;
    public final GalvoLixDeviceActivity activity;

    public final void onSuccess(M2CommonBean m2CommonBean) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                // The string returned by toString() is discarded. Only the loading dismissal
                // affects the screen.
                m2CommonBean.toString();
                this.activity.loadingDissmiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                m2CommonBean.toString();
                this.activity.loadingDissmiss();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                this.activity.loadingDissmiss();
                return;
            }
            // On success this kind doesn't dismiss loading. Instead it sends a follow-up XML
            // request built with 7 and tagged with the activity's TAG, and hands the reply to an
            // ActivityResultCallback2 built with "0", the activity and 1.
            default: {
                GalvoLixDeviceActivity galvoLixDeviceActivity = (GalvoLixDeviceActivity) this.activity;
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                GalvoLixDeviceActivity.Companion companion = GalvoLixDeviceActivity.Companion;
                galvoLixDeviceActivity.getClass();
                BeanTypeRequest beanTypeRequest = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=3001&par=0", 7);
                beanTypeRequest.tag(galvoLixDeviceActivity.getTAG());
                beanTypeRequest.isXml(true);
                beanTypeRequest.execute(new ActivityResultCallback2("0", galvoLixDeviceActivity, 1));
                return;
            }
        }
    }

    /**
     * A kind of 3 or above selects the chaining branch in both onSuccess and onError.
     */
    public DeviceCallback(GalvoLixDeviceActivity galvoLixDeviceActivity, int kind) {
        this.kind = kind;
        this.activity = galvoLixDeviceActivity;
    }

    @Override
    public final void onError(String str) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "msg");
                this.activity.loadingDissmiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "msg");
                this.activity.loadingDissmiss();
                return;
            // A kind-2 error only dismisses the loading indicator.
            case 2:
                Intrinsics.checkNotNullParameter(str, "msg");
                this.activity.loadingDissmiss();
                return;
            // For the remaining kinds, a failure both dismisses loading and shows the
            // check_wifilink string as a toast.
            default:
                GalvoLixDeviceActivity galvoLixDeviceActivity = this.activity;
                Intrinsics.checkNotNullParameter(str, "msg");
                galvoLixDeviceActivity.loadingDissmiss();
                galvoLixDeviceActivity.showToast(galvoLixDeviceActivity.getString(R.string.check_wifilink));
                return;
        }
    }

    @Override // net.rentarex.RequestCallback
    public final void onSuccess(Object obj) {
        switch (this.kind) {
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
