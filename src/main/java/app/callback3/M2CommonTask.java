/*
 * Declares a request typed to M2CommonBean: the string goes to the BaseRequest constructor,
 * getTypeClass reports M2CommonBean.class, and actionBeforeExecute does nothing.
 */
package app.callback3;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class M2CommonTask extends BaseRequest<M2CommonBean> {
    public M2CommonTask(String str) {
        super(str);
    }

    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }
}
