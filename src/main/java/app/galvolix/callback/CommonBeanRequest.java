/*
 * Declares M2CommonBean as the response type for an HttpRequest and does nothing extra before it
 * executes. VideoDownloadCallback uses it for its command request.
 */
package app.galvolix.callback;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import net.rentarex.HttpRequest;

public final class CommonBeanRequest extends HttpRequest
{
    @Override
    public final Class getTypeClass() {
        return M2CommonBean.class;
    }

    @Override
    public final void actionBeforeExecute() { }

    protected CommonBeanRequest(final String url) {
        super(url);
    }
}
