/*
 * Builds an HTTP request whose response class depends on the command type given at construction.
 * getTypeClass maps 5 and 22 to M2VideoBean, 10 and 21 to M2TakePicBean, 11 to ImageEntry, and
 * every other value to M2CommonBean. actionBeforeExecute does nothing, so no preparation runs
 * before execution.
 */
package app.galvolix.callback;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2TakePicBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import app.bribelio.ImageEntry;
import net.rentarex.HttpRequest;

public final class BeanTypeRequest extends HttpRequest {
    // Command type that decides which bean the response is parsed into
    public final int type;

    public BeanTypeRequest(String str, int type) {
        super(str);
        this.type = type;
    }

    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<?> getTypeClass() {
        switch (this.type) {
            case 5:
                return M2VideoBean.class;
            case 10:
                return M2TakePicBean.class;
            case 11:
                return ImageEntry.class;
            case 21:
                return M2TakePicBean.class;
            case 22:
                return M2VideoBean.class;
            default:
                return M2CommonBean.class;
        }
    }
}
