/*
 * Declares a request for a given URL whose response type is M2CommonBean, with no action before it
 * runs.
 */
package app.tw2.callbacks;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class CommonBeanRequest6 extends BaseRequest<M2CommonBean> {
    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }

    public CommonBeanRequest6(String url) {
        super(url);
    }
}
