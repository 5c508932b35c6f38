/*
 * Request for the mode switch URL; its response is typed as M2CommonBean, although ModeCallback
 * never reads it.
 */
package com.lorvalin.mic.ds.model;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class ModeRequest extends BaseRequest<M2CommonBean> {
    public ModeRequest(String url) {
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
