/*
 * Request whose response is parsed into M2CommonBean. It does nothing before execution and hands
 * the URL unchanged to BaseRequest.
 */
package app.tw2.listener;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class M2CommonRequest extends BaseRequest<M2CommonBean> {
    public M2CommonRequest(String str) {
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
