/*
 * A Realm transaction on the stored devices, written from its caller (DeviceWifiResultListener,
 * after the delete-device dialog is confirmed): kind 4 removes the device rows whose devicewifi is
 * the given name and then reports to the listener, which reloads the device list.
 */
package database;

import app.callback.ResultCallback;

import com.lorvalin.mic.common.bean.DeviceBean;

import io.realm.RealmQuery;
import io.realm.a0;
import io.realm.z_2;

public final class DeviceRequest implements z_2 {
    public final int kind;
    public final String deviceWifi;
    public final ResultCallback listener;

    public DeviceRequest(int kind, String deviceWifi, ResultCallback listener) {
        this.kind = kind;
        this.deviceWifi = deviceWifi;
        this.listener = listener;
    }

    @Override
    public void n(a0 realm) {
        RealmQuery<DeviceBean> query = realm.O(DeviceBean.class);
        query.c("devicewifi", deviceWifi);
        for (DeviceBean device : query.d()) {
            device.deleteFromRealm();
        }
        listener.onResult(null);
    }
}
