/*
 * Request whose responses are typed as M2CommonBean; it does nothing before executing and passes
 * its URL straight to the base request.
 */
package app.callback3;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class M2CommonRequest3 extends BaseRequest<M2CommonBean> {
    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }

    public M2CommonRequest3(String str) {
        super(str);
    }
}
