/*
 * Request bound to one URL and typed to M2CommonBean through getTypeClass, with an empty
 * pre-execution hook.
 */
package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * 请求数据
 */
public final class CommonRequest extends BaseRequest<M2CommonBean> {
    public CommonRequest(String url) {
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
