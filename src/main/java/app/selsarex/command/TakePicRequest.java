/*
 * Request type for taking a picture; the XML reply is parsed into M2TakePicBean, and no step runs
 * before execution.
 */
package app.selsarex.command;

import com.lorvalin.mic.m2.bean.M2TakePicBean;

import app.http.BaseRequest;

/**
 * 快照
 */
public final class TakePicRequest extends BaseRequest<M2TakePicBean> {
    public TakePicRequest(String url) {
        super(url);
    }

    @Override
    public void actionBeforeExecute() { }

    @Override
    public Class<M2TakePicBean> getTypeClass() { return M2TakePicBean.class; }
}
