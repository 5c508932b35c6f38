/*
 * Request whose response is read as M2CommonBean, with nothing done before execution;
 * requestVideoInfo pairs it with BeanCallback.
 */
package com.lorvalin.mic.ds.model;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

// 视频信息请求类，继承自 BaseRequest
public final class VideoInfoRequest extends BaseRequest<M2CommonBean> {
    // 构造方法，传入请求的 URL
    public VideoInfoRequest(String str) {
        super(str);
    }

    // 在请求执行前的操作，此处为空
    @Override
    public void actionBeforeExecute() {
    }

    // 获取请求返回的数据类型的 Class 对象
    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }
}
