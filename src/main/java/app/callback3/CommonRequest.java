/*
 * Request whose response is read as M2CommonBean; it does nothing before executing and passes its
 * string to BaseRequest.
 */
package app.callback3;

import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final  class CommonRequest extends BaseRequest<M2CommonBean> {

    @Override
    public void actionBeforeExecute() {

    }

    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }

    public CommonRequest(String str) {
        super(str);
    }
}
