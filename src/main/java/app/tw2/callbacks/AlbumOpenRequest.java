/*
 * Request with an empty pre-execute step whose response BaseRequest parses into an M2CommonBean;
 * the URL is passed up unchanged.
 */
package app.tw2.callbacks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * Request whose response is parsed into an M2CommonBean.
 */
public final class AlbumOpenRequest extends BaseRequest<M2CommonBean> {
    public AlbumOpenRequest(String url) {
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
