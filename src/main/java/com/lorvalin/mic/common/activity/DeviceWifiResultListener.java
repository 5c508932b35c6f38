package com.lorvalin.mic.common.activity;

import app.callback.ResultCallback;
import com.lorvalin.mic.common.bean.DeviceBean;
import database.DeviceRequest;

public final class DeviceWifiResultListener implements ResultCallback {
    public final int index;
    public final DeviceBean bean;
    public final DeviceMainAvtivity activity;

    public DeviceWifiResultListener(DeviceBean bean, DeviceMainAvtivity activity, int index) {
        this.index = index;
        this.bean = bean;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        switch (index) {
            case 0: {
                // The Wi-Fi name is read when the result arrives, not at construction, so changes
                // made to the bean in between are picked up.
                String deviceWifi = bean.getDeviceWifi();
                DeviceMainResultListener listener = new DeviceMainResultListener(activity, 0);
                com.bumptech.glide.d_2.getRealm().I(new DeviceRequest(4, deviceWifi, listener));
                break;
            }
            default:
                String deviceWifi = this.bean.getDeviceWifi();
                DeviceMainResultListener listener = new DeviceMainResultListener(activity, 1);
                com.bumptech.glide.d_2.getRealm().I(new DeviceRequest(4, deviceWifi, listener));
        }
    }
}
