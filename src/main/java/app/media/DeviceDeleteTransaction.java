/*
 * Acts as a d0_2.a_2 callback. When a is invoked with a realm, it deletes the DeviceBean whose
 * devicewifi equals the given value, which must exist, then calls callback.onResult with null.
 */
package app.media;

import com.lorvalin.mic.common.bean.DeviceBean;

import app.callback.ResultCallback;

import io.realm.RealmQuery;
import io.realm.d0_2;

public class DeviceDeleteTransaction implements d0_2.a_2 {
    public final String deviceWifi;
    public final ResultCallback callback;

    public DeviceDeleteTransaction(String deviceWifi, ResultCallback callback) {
        this.deviceWifi = deviceWifi;
        this.callback = callback;
    }

    @Override
    public void a(d0_2 realm) {
        realm.j();
        RealmQuery<DeviceBean> query = new RealmQuery<>(realm, DeviceBean.class);
        query.c("devicewifi", deviceWifi);
        ((DeviceBean) query.f()).deleteFromRealm();
        callback.onResult(null);
    }
}
