/*
 * Has BaseRequest parse the reply to a delete command into an M2CommonBean, with an empty
 * pre-execute step.
 */
package app.tw2.callbacks;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.BaseRequest;

/**
 * Request to delete a file given location
 */
public final class DeleteFileRequest extends BaseRequest<M2CommonBean> {
    public DeleteFileRequest(String url) {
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
