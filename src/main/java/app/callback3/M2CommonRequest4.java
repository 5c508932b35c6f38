/*
 * A typed request built from one string handed to BaseRequest. It reports M2CommonBean as its
 * response class and does nothing before execution.
 */
package app.callback3;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;

public final class M2CommonRequest4 extends BaseRequest<M2CommonBean> {
    public M2CommonRequest4(String str) {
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
