/*
 * Second request typed as M2CommonBean; like its sibling, it adds nothing before execution and
 * only forwards the URL.
 */
package app.callback3;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class M2CommonRequestSecond extends BaseRequest<M2CommonBean> {
    public M2CommonRequestSecond(String url) {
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
