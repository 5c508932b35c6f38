/*
 * Typed request that reports M2CommonBean as its response class and does nothing before it
 * executes.
 */
package app.ds.listener;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class CommonBeanRequest
extends BaseRequest<M2CommonBean> {
    public CommonBeanRequest(String url) {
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
