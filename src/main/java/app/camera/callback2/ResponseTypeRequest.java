/*
 * Extends HttpRequest so that one class can serve several commands, with the integer passed at
 * construction deciding which bean class the response body is parsed into. Nothing runs before
 * execution.
 */
package app.camera.callback2;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2TakePicBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import app.bribelio.ImageEntry;
import net.rentarex.HttpRequest;

public final class ResponseTypeRequest extends HttpRequest {
    public final int type;

    public ResponseTypeRequest(String url, int type) {
        super(url);
        this.type = type;
    }

    @Override
    public void actionBeforeExecute() {
        // 实现此方法，这里什么都不做，如果需要的话可以添加逻辑
    }

    // Maps the request type to the bean class the response is parsed into
    @Override
    public Class getTypeClass() {
        // Types 14 and 27 both yield M2VideoBean. Every unlisted type, including the 2 passed by
        // ModelRequestCallback, yields M2CommonBean.
        switch (type) {
            case 14:
                return M2VideoBean.class;
            case 18:
                return ImageEntry.class;
            case 26:
                return M2TakePicBean.class;
            case 27:
                return M2VideoBean.class;
            default:
                return M2CommonBean.class;
        }
    }
}
