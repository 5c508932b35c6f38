/*
 * Declares a request whose reply is parsed into M2VideoBean, the type VideoInfoCallback casts its
 * success data to. No setup runs before execution.
 */
package app.cameras.tasks;

import com.lorvalin.mic.m2.bean.M2VideoBean;

import app.http.BaseRequest;

public final class VideoBeanRequest extends BaseRequest<M2VideoBean> {

    @Override
    public void actionBeforeExecute() {}

    @Override
    public Class<M2VideoBean> getTypeClass() {
        return M2VideoBean.class;
    }

    public VideoBeanRequest(String url) {
        super(url);
    }
}
