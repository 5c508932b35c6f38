/*
 * Handles the reply to a device command sent from TW2DeviceActivity. The mode decides how an error
 * is reported, and the reply decides whether a follow-up parameter command is sent.
 */
package app.tw2.listener;

import app.http.RequestCallback;
import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceCommandCallback extends RequestCallback<M2CommonBean> {
    public final String mode;
    public final TW2DeviceActivity activity;

    public DeviceCommandCallback(String str, TW2DeviceActivity tw2DeviceActivity) {
        this.mode = str;
        this.activity = tw2DeviceActivity;
    }

    @Override 
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        // In mode "1" an error only dismisses loading; any other mode also shows the text_failed
        // toast.
        if (Intrinsics.areEqual(this.mode, "1")) {
            this.activity.loadingDissmiss();
            return;
        }
        this.activity.loadingDissmiss();
        TW2DeviceActivity tw2DeviceActivity = this.activity;
        tw2DeviceActivity.showToast(tw2DeviceActivity.getString(R.string.text_failed));
    }

    @Override 
    public void onSuccess(M2CommonBean obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        // When the check of the reply's data against "0" fails, sendParamCommand is called with
        // "0" and loading is not dismissed here. Otherwise loading is dismissed.
        if (!androidx.appcompat.view.a_2.l(m2CommonBean, "data", "0")) {
            TW2DeviceActivity.Companion.sendParamCommand(this.activity, "0");
        } else {
            this.activity.loadingDissmiss();
        }
    }
}
