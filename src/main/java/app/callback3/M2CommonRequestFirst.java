/*
 * Request whose response is typed as M2CommonBean; it does no work before executing and only hands
 * the URL to BaseRequest.
 */
package app.callback3;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class M2CommonRequestFirst extends BaseRequest<M2CommonBean> {
    public M2CommonRequestFirst(String url) {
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
