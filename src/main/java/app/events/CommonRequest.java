/*
 * An HttpRequest whose getTypeClass reports M2CommonBean, which is why the callbacks on its
 * requests cast their results to that type. It does nothing before execute.
 */
package app.events;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import net.rentarex.HttpRequest;

public final class CommonRequest extends HttpRequest {
    @Override
    public final void actionBeforeExecute() {
    }

    @Override
    public final Class getTypeClass() {
        return M2CommonBean.class;
    }

    protected CommonRequest() {
        super(null);
    }

    public CommonRequest(String url) {
        super(url);
    }
}
