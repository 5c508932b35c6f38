/*
 * HTTP request whose replies are parsed as M2CommonBean and which does no extra work before
 * executing.
 */
package app.callback2;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.HttpRequest;

public final class M2CommonRequest extends HttpRequest {

    protected M2CommonRequest(String url) {
        super(url);
    }

    @Override
    public final void actionBeforeExecute() {
    }

    @Override
    public final Class getTypeClass() {
        return M2CommonBean.class;
    }
}
