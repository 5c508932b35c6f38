/*
 * Request that parses its reply into M2CommonBean and does nothing before execution; only the URL
 * passed in varies.
 */
package app.ds.listener;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;

public final class SimpleCommandRequest extends BaseRequest<M2CommonBean> {
    public SimpleCommandRequest(String url) {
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
