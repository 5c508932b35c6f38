/*
 * Declares a request whose reply is parsed into M2CommonBean. getTypeClass gives that class to
 * BaseRequest, and nothing runs before execution.
 */
package app.cameras.tasks;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;

public final class CommonBeanRequest extends BaseRequest<M2CommonBean> {

    @Override
    public void actionBeforeExecute() {}

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }

    public CommonBeanRequest(String url) {
        super(url);
    }
}
