/*
 * Issues the camera command as an HTTP request whose reply is parsed into M2CommonBean, with no
 * setup step before it runs.
 */
package com.lorvalin.mic.ds.activity;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class MovieRecordRequest extends BaseRequest<M2CommonBean> {
    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }

    public MovieRecordRequest(String url) {
        super(url);
    }
}
