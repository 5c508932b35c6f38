/*
 * Sends a camera command whose response is parsed into M2CommonBean, and does nothing before
 * execution.
 */
package app.ds.listener;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class SelsaRexQuWuRequest extends BaseRequest<M2CommonBean> {

    public SelsaRexQuWuRequest(String url) {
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
