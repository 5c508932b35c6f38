/*
 * Request whose response is typed as M2CommonBean, with no step before execution; checkFileExists
 * sends it and reads the result through FileCheckCallback.
 */
package com.lorvalin.mic.ds.model;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

// 文件检查请求类，继承自 BaseRequest，指定响应类型为 M2CommonBean
public final class FileCheckRequest extends BaseRequest<M2CommonBean> {
    public FileCheckRequest(String url) {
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
