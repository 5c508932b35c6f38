/*
 * HTTP request whose response type is M2CommonBean and which does nothing before executing;
 * DeletePictureCoroutine uses it to send the delete command.
 */
package app.camera;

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

    protected CommonRequest(String url) {
        super(url);
    }
}
