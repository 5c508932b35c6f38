/*
 * A picture delete request: the response is typed as String, the parameter goes straight to
 * BaseRequest, and nothing runs before execution.
 */
package app.media.edit;

import app.http.BaseRequest;

/**
 * 删除图片请求
 *
 */
public final class PictureDeleteRequest extends BaseRequest<String> {

    public PictureDeleteRequest(String param){
        super(param);
    }

    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<String> getTypeClass() {
        return String.class;
    }

}
