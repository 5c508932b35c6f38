/*
 * Reports the outcome of a device connection request to the activity. A failure clears its
 * wifiConnected flag, logs the reason, shows a failure toast and dismisses the loading indicator.
 * A success with a non-empty string marks the activity connected, saves that string under the
 * "MX_IP" preference and shows the device UI.
 */
package app.media.edit;

import app.http.RequestCallback;
import com.lorvalin.mic.R;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;

public final class IpConnectCallback extends RequestCallback {
    public final MxDeviceActivity activity;

    public IpConnectCallback(MxDeviceActivity mxDeviceActivity) {
        this.activity = mxDeviceActivity;
    }

    @Override // app.http.RequestCallback
    public void onError(String str) {
        this.activity.setWifiConnected(false);
        com.blankj.utilcode.util.LogUtils.d(androidx.appcompat.view.a_2.h("连接失败原因", str));
        MxDeviceActivity mxDeviceActivity = this.activity;
        mxDeviceActivity.showToast(mxDeviceActivity.getString(R.string.tip_connect_device_failed));
        this.activity.loadingDissmiss();
    }

    @Override // app.http.RequestCallback
    public void onSuccess(Object obj) {
        String str = (String) obj;
        this.activity.loadingDissmiss();
        MxDeviceActivity mxDeviceActivity = this.activity;
        // An empty response is treated like null. wifiConnected then stays false and nothing is
        // saved or shown, though loading was already dismissed either way.
        if (!(str.length() > 0)) {
            str = null;
        }
        mxDeviceActivity.setWifiConnected(false);
        if (str != null) {
            final MxDeviceActivity mxDeviceActivity2 = this.activity;
            mxDeviceActivity2.setWifiConnected(true);
            com.blankj.utilcode.util.SPUtils.getInstance().put("MX_IP", str);
            com.blankj.utilcode.util.LogUtils.d("这是哪里的2");
            mxDeviceActivity2.showUi();
        }
    }
}
