/*
 * Request that does nothing before executing and has BaseRequest parse its response into an
 * M2CommonBean; the URL goes to the superclass as given.
 */
package app.tw2.callbacks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * Request whose response is parsed into an M2CommonBean.
 */
public final class RecordToggleRequest extends BaseRequest<M2CommonBean> {
    public RecordToggleRequest(String url) {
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
