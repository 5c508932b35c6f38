/*
 * Request whose response is typed as M2CommonBean, with no step before execution; used by
 * requestDeviceState.
 */
package com.lorvalin.mic.ds.model;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class DeviceStateRequest extends BaseRequest<M2CommonBean> {
    public DeviceStateRequest(String str) {
        super(str);
    }

    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }
}
