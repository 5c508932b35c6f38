/*
 * Request for one URL typed to M2TakePicBean, the reply that TakePicCallback reads the file name
 * from.
 */
package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2TakePicBean;

public final class TakePicRequest extends BaseRequest<M2TakePicBean> {
    public TakePicRequest(String url) {
        super(url);
    }

    @Override
    public Class<M2TakePicBean> getTypeClass() {
        return M2TakePicBean.class;
    }


    @Override
    public void actionBeforeExecute() {

    }
}
