/*
 * Sends a camera command whose response is parsed into M2CommonBean, and does no work of its own
 * before execution.
 */
package app.ds.listener;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class SelsaRexCommandRequest extends BaseRequest<M2CommonBean> {

    public SelsaRexCommandRequest(String url) {
        super(url);
    }

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }

    @Override
    public void actionBeforeExecute() {

    }
}
