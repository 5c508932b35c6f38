/*
 * A video delete request: the response is typed as String, the parameter goes straight to
 * BaseRequest, and nothing runs before execution.
 */
package app.media.edit;

import app.http.BaseRequest;

/**
 * 删除视频请求
 *
 */
public final class VideoDeleteRequest extends BaseRequest<String> {

    public VideoDeleteRequest(String param){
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
