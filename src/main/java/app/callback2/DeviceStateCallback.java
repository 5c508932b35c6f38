/*
 * Handles the reply to a device setting request for four screens, with behaviour picked by
 * actionType. Codes 0 and 2 serve the Ds and TW2 device screens, and 1 and any other value serve
 * the Ds and TW2 playing screens. The activity is cast to the concrete screen for its code, so a
 * mismatched pair fails with ClassCastException. Results go back through the ResultCallback as
 * Boolean values. The flag means something different per code: on device screens it decides
 * whether the screen finishes, on playing screens which toast text appears. The untyped onSuccess
 * funnels every reply into the typed one.
 */
package app.callback2;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import app.callback.ResultCallback;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceStateCallback extends RequestCallback {
    public final int actionType;

    public final AppActivity activity;

    /**
     * On codes 0 and 2 the screen finishes when this is false; on the playing codes true selects
     * the eis_off text and false the eis_on text.
     */
    public final boolean finishOnSuccess;

    public final ResultCallback callback;

    public DeviceStateCallback(AppActivity appActivity, boolean finishOnSuccess, ResultCallback resultCallback, int type) {
        this.actionType = type;
        this.activity = appActivity;
        this.finishOnSuccess = finishOnSuccess;
        this.callback = resultCallback;
    }

    @Override
    public final void onError(String msg) {
        int type = this.actionType;
        boolean finishOnSuccess = this.finishOnSuccess;
        AppActivity appActivity = this.activity;
        ResultCallback resultCallback = this.callback;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(msg, "msg");
                // On a device screen, an error with the flag false closes the screen without
                // notifying the callback; with the flag true the callback receives TRUE and the
                // screen stays open.
                if (!finishOnSuccess) {
                    ((DsDeviceActivity) appActivity).finish();
                } else {
                    resultCallback.onResult(Boolean.TRUE);
                }
                return;
            // Playing screens report FALSE, show the failure toast and hide the loader; msg is not
            // checked on this path.
            case 1:
                resultCallback.onResult(Boolean.FALSE);
                SelsaRexActivity selsaRexActivity = (SelsaRexActivity) appActivity;
                com.bumptech.glide.c.o(selsaRexActivity, selsaRexActivity.getString(R.string.galvolix_turn_fail));
                selsaRexActivity.loadingDissmiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (!finishOnSuccess) {
                    ((TW2DeviceActivity) appActivity).finish();
                } else {
                    resultCallback.onResult(Boolean.TRUE);
                }
                return;
            default:
                // Autoboxes to Boolean.FALSE, the same value case 1 sends.
                resultCallback.onResult(false);
                TW2PlayingActivity tW2PlayingActivity = (TW2PlayingActivity) appActivity;
                com.bumptech.glide.c.o(tW2PlayingActivity, tW2PlayingActivity.getString(R.string.galvolix_turn_fail));
                tW2PlayingActivity.loadingDissmiss();
                return;
        }
    }
    public final void onSuccess(M2CommonBean bean) {
        int type = this.actionType;
        ResultCallback resultCallback = this.callback;
        boolean finishOnSuccess = this.finishOnSuccess;
        AppActivity appActivity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(bean, "data");
                // Device screens hide the loader, close only when the flag is false, then always
                // report TRUE, so the callback still runs after finish().
                DsDeviceActivity dsDeviceActivity = (DsDeviceActivity) appActivity;
                dsDeviceActivity.loadingDissmiss();
                if (!finishOnSuccess) {
                    dsDeviceActivity.finish();
                }
                resultCallback.onResult(Boolean.TRUE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bean, "data");

                // Success reports true before the toast, whose text follows the flag as described
                // on the field.
                resultCallback.onResult(true);
                SelsaRexActivity selsaRexActivity = (SelsaRexActivity) appActivity;
                com.bumptech.glide.c.o(selsaRexActivity,
                        selsaRexActivity.getString(finishOnSuccess ? R.string.galvolix_eis_off : R.string.galvolix_eis_on)
                );
                selsaRexActivity.loadingDissmiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(bean, "data");

                TW2DeviceActivity tW2DeviceActivity = (TW2DeviceActivity) appActivity;
                tW2DeviceActivity.loadingDissmiss();
                if (!finishOnSuccess) {
                    tW2DeviceActivity.finish();
                }
                resultCallback.onResult(Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(bean, "data");

                resultCallback.onResult(true);
                TW2PlayingActivity tW2PlayingActivity = (TW2PlayingActivity) appActivity;
                com.bumptech.glide.c.o(tW2PlayingActivity,
                        tW2PlayingActivity.getString(finishOnSuccess ? R.string.galvolix_eis_off : R.string.galvolix_eis_on)
                );
                tW2PlayingActivity.loadingDissmiss();
                return;
        }
    }

    /**
     * Sets the same four fields as the other constructor; only the argument order differs.
     */
    public DeviceStateCallback(ResultCallback resultCallback, AppActivity appActivity, boolean finishOnSuccess, int type) {
        this.actionType = type;
        this.callback = resultCallback;
        this.activity = appActivity;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public final void onSuccess(Object value) {
        // Every branch does the same cast and call, so a reply that is not an M2CommonBean throws
        // ClassCastException whatever the code.
        switch (this.actionType) {
            case 0:
                onSuccess((M2CommonBean) value);
                return;
            case 1:
                onSuccess((M2CommonBean) value);
                return;
            case 2:
                onSuccess((M2CommonBean) value);
                return;
            default:
                onSuccess((M2CommonBean) value);
                return;
        }
    }
}
