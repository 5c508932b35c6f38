/*
 * Request for storage information that does nothing before executing and has BaseRequest parse the
 * reply into an M2CommonBean.
 */
package app.tw2.callbacks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * Request whose response is parsed into an M2CommonBean.
 */
public final class StorageInfoRequest extends BaseRequest<M2CommonBean> {
    public StorageInfoRequest(String url) {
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
