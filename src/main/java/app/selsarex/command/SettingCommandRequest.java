/*
 * Request type for setting commands; the XML reply is parsed into M2CommonBean, and nothing extra
 * runs before execution.
 */
package app.selsarex.command;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;

public final class SettingCommandRequest extends BaseRequest<M2CommonBean> {
    public SettingCommandRequest(String url) {
        super(url);
    }

    @Override
    public void actionBeforeExecute() { }

    @Override
    public Class<M2CommonBean> getTypeClass() { return M2CommonBean.class; }
}
