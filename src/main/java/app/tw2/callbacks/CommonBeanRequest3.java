/*
 * Declares a request for a given URL that yields an M2CommonBean, with an empty pre-execute step.
 */
package app.tw2.callbacks;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class CommonBeanRequest3 extends BaseRequest<M2CommonBean> {
    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }

    public CommonBeanRequest3(String url) {
        super(url);
    }
}
