/*
 * Declares a request for a given URL whose response type is M2TakePicBean, with nothing to do
 * before it executes.
 */
package app.tw2.callbacks;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2TakePicBean;

public final class TakePicBeanRequest extends BaseRequest<M2TakePicBean> {
    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2TakePicBean> getTypeClass() {
        return M2TakePicBean.class;
    }

    public TakePicBeanRequest(String url) {
        super(url);
    }
}
