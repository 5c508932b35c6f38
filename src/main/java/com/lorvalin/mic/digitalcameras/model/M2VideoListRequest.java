/*
 * Request used by fetchVideoList. getTypeClass tells BaseRequest to parse the reply into
 * M2CommonBean, and actionBeforeExecute adds no preparation.
 */
package com.lorvalin.mic.digitalcameras.model;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;

public final class M2VideoListRequest extends BaseRequest<M2CommonBean> {
    public M2VideoListRequest(String url) {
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
