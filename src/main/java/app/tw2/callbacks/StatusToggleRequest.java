/*
 * Request that sends a status toggle command and has BaseRequest parse the reply into an
 * M2CommonBean; the pre-execute step is empty.
 */
package app.tw2.callbacks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * Request whose response is parsed into an M2CommonBean.
 */
public final class StatusToggleRequest extends BaseRequest<M2CommonBean> {
    public StatusToggleRequest(String url) {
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
