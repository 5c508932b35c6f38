/*
 * Request for generic camera commands that has BaseRequest parse each reply into an M2CommonBean,
 * with nothing done before execution.
 */
package app.tw2.callbacks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * Request whose response is parsed into an M2CommonBean.
 */
public final class CommonCommandRequest extends BaseRequest<M2CommonBean> {
    public CommonCommandRequest(String url) {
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
