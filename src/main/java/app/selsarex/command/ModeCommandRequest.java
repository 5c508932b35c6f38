/*
 * Request type for mode commands; the XML reply is parsed into M2CommonBean, and no step runs
 * before execution.
 */
package app.selsarex.command;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;

public final class ModeCommandRequest extends BaseRequest<M2CommonBean> {
    public ModeCommandRequest(String url) {
        super(url);
    }

    @Override
    public void actionBeforeExecute() { }

    @Override
    public Class<M2CommonBean> getTypeClass() { return M2CommonBean.class; }
}
