/*
 * Request for one URL typed to M2CommonBean, with an empty pre-execution hook. DeleteFileCoroutine
 * uses it.
 */
package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * 请求数据
 */
public final class CommonRequestAlt extends BaseRequest<M2CommonBean> {
    public CommonRequestAlt(String url) {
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
