/*
 * Typed request that reports M2VideoBean as its response class and does nothing before it
 * executes.
 */
package app.ds.listener;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2VideoBean;

public final class VideoListRequest
extends BaseRequest<M2VideoBean> {
    public VideoListRequest(String url) {
        super(url);
    }

    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2VideoBean> getTypeClass() {
        return M2VideoBean.class;
    }
}
