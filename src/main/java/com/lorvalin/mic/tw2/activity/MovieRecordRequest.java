/*
 * Request for the recording-mode command. It adds no step before execution and tells BaseRequest
 * to map the response to M2CommonBean.
 */
package com.lorvalin.mic.tw2.activity;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;

public final class MovieRecordRequest extends BaseRequest<M2CommonBean> {
    public MovieRecordRequest(String url) {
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
