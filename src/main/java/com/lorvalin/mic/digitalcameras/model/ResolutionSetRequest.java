/*
 * Request used by setResolution; it names M2CommonBean as the parse type for BaseRequest and runs
 * nothing before execution.
 */
package com.lorvalin.mic.digitalcameras.model;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;

public final class ResolutionSetRequest extends BaseRequest<M2CommonBean> {
    public ResolutionSetRequest(String url) {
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
