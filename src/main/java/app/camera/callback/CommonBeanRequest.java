/*
 * HTTP request whose reply is parsed as M2CommonBean, with no extra step before it runs. Its
 * protected constructor limits creation to this package and to subclasses.
 */
package app.camera.callback;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.HttpRequest;

public final class CommonBeanRequest extends HttpRequest {

    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class getTypeClass() {
        return M2CommonBean.class;
    }

    protected CommonBeanRequest(String url) {
        super(url);
    }
}
