/*
 * Declares a request for a given URL whose response type is M2VideoBean, with no pre-execute
 * action.
 */
package app.tw2.callbacks;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2VideoBean;

public final class VideoBeanRequest extends BaseRequest<M2VideoBean> {
    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2VideoBean> getTypeClass() {
        return M2VideoBean.class;
    }

    public VideoBeanRequest(String url) {
        super(url);
    }
}
