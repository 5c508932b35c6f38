/*
 * An HTTP request that does no setup before execution and delivers its reply as a plain String.
 */
package app.album.callbacks;

import net.rentarex.HttpRequest;

public final class PhotoRequest extends HttpRequest {

    protected PhotoRequest(String url) {
        super(url);
    }

    @Override
    public final void actionBeforeExecute() {

    }

    @Override
    public final Class getTypeClass() {
        return String.class;
    }
}
