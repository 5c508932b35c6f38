/*
 * Request for the URL built by saveVideoSettings; its response is typed as M2CommonBean, and
 * nothing runs before execution.
 */
package com.lorvalin.mic.ds.model;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

// 设置请求类，继承自 BaseRequest，处理视频配置发送请求
public final class SettingsRequest extends BaseRequest<M2CommonBean> {
    public SettingsRequest(String url) {
        super(url);
    }

    // 在请求执行前进行的操作，当前为空方法
    @Override
    public void actionBeforeExecute() {
    }

    // 获取请求返回数据类型的 Class 对象
    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }
}
