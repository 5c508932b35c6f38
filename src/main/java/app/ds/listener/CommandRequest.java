/*
 * Request whose response is parsed into M2CommonBean, with no extra step before execution; callers
 * supply only the URL.
 */
package app.ds.listener;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;

public final class CommandRequest extends BaseRequest<M2CommonBean> {
    public CommandRequest(String url) {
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
