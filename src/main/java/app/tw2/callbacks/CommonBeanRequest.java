/*
 * Request with an empty pre-execute step. getTypeClass tells BaseRequest to parse the response as
 * an M2CommonBean, and the URL is passed to the superclass as given.
 */
package app.tw2.callbacks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * Request whose response is parsed into an M2CommonBean.
 */
public final class CommonBeanRequest extends BaseRequest<M2CommonBean> {
    public CommonBeanRequest(String url) {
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
