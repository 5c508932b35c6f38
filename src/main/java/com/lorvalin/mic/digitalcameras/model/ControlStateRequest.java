/*
 * Request used by sendControlCommand; getTypeClass has BaseRequest parse the XML reply into
 * M2CommonBean.
 */
package com.lorvalin.mic.digitalcameras.model;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;

public final class ControlStateRequest extends BaseRequest<M2CommonBean> {
    public ControlStateRequest(String url) {
        super(url);
    }
    @Override
    public void actionBeforeExecute() {
    }
    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }
}
