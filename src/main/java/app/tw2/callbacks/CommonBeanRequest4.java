/*
 * Declares a request for a given URL whose result type is M2CommonBean, doing nothing before it
 * executes.
 */
package app.tw2.callbacks;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class CommonBeanRequest4 extends BaseRequest<M2CommonBean> {
    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }

    public CommonBeanRequest4(String url) {
        super(url);
    }
}
