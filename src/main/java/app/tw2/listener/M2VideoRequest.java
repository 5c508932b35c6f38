/*
 * Typed HTTP request whose reply is parsed into M2VideoBean; it does nothing before execution and
 * relies on BaseRequest for the rest.
 */
package app.tw2.listener;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2VideoBean;

public final class M2VideoRequest extends BaseRequest<M2VideoBean> {
    public M2VideoRequest(String str) {
        super(str);
    }

    @Override 
    public Class<M2VideoBean> getTypeClass() {
        return M2VideoBean.class;
    }

    @Override 
    public void actionBeforeExecute() {
    }
}
