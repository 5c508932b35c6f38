/*
 * Request for one URL typed to M2CommonBean through getTypeClass, with no pre-execution step.
 */
package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * 请求数据
 */
public final class SwitchRequest extends BaseRequest<M2CommonBean> {
    public SwitchRequest(String url) {
        super(url);
    }


    @Override
    public Class<M2CommonBean> getTypeClass() {
        return M2CommonBean.class;
    }

    @Override
    public void actionBeforeExecute() {

    }


}
