/*
 * An HttpRequest whose replies are parsed as M2CommonBean, with no work done before executing.
 */
package app.camera.callback2;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.HttpRequest;

public final class M2CommonRequest extends HttpRequest {
    @Override
    public final void actionBeforeExecute() {
    }

    @Override
    public final Class getTypeClass() {
        return M2CommonBean.class;
    }

    protected M2CommonRequest(String str) {
        super(str);
    }
}
