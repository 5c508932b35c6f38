/*
 * HTTP request whose response class is chosen by a numeric kind: 13 and 26 map to M2VideoBean, 17
 * to ImageEntry, 25 to M2TakePicBean, and every other value to M2CommonBean. Nothing runs before
 * execution.
 */
package app.camera.callback;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2TakePicBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import app.bribelio.ImageEntry;
import net.rentarex.HttpRequest;

public final class BeanTypeRequest extends HttpRequest {
    public final int kind;


    public BeanTypeRequest(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override // net.rentarex.HttpRequest
    public void actionBeforeExecute() {
    }

    @Override // net.rentarex.HttpRequest
    public Class getTypeClass() {
        // For example, kind 26 yields M2VideoBean, while kind 14 falls through to the default and
        // yields M2CommonBean.
        switch (this.kind) {
            case 13:
                return M2VideoBean.class;
            case 17:
                return ImageEntry.class;
            case 25:
                return M2TakePicBean.class;
            case 26:
                return M2VideoBean.class;
            default:
                return M2CommonBean.class;
        }
    }
}
