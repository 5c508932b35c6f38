/*
 * BaseRequest built from a given string whose response is typed as M2CommonBean, with no extra
 * step before executing.
 */
package app.tw2.listener;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class M2CommonRequestAlt extends BaseRequest<M2CommonBean> {
    public M2CommonRequestAlt(String str) {
        super(str);
    }

    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }
}
