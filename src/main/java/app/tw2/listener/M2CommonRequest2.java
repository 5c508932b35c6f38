/*
 * Typed HTTP request whose reply is parsed into M2CommonBean; it does nothing before execution and
 * leaves the rest to BaseRequest.
 */
package app.tw2.listener;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class M2CommonRequest2 extends BaseRequest<M2CommonBean> {
    public M2CommonRequest2(String str) {
        super(str);
    }

    @Override 
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }

    @Override 
    public void actionBeforeExecute() {
    }
}
