/*
 * Request used by queryFlag; its only role is to name M2CommonBean as the type BaseRequest parses
 * the reply into.
 */
package com.lorvalin.mic.digitalcameras.model;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;

public final class BooleanCommandRequest extends BaseRequest<M2CommonBean> {

    public BooleanCommandRequest(String url) {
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
