/*
 * Request used by queryByType; getTypeClass maps its response to M2CommonBean, and nothing runs
 * before executing.
 */
package com.lorvalin.mic.tw2.model;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class TypeQueryRequest extends BaseRequest<M2CommonBean> {
    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }

    public TypeQueryRequest(String str) {
        super(str);
    }
}
