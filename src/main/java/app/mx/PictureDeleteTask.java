/*
 * HTTP request used for picture deletion; its reply is typed as a String, and it does nothing
 * before executing.
 */
package app.mx;

import net.rentarex.HttpRequest;

public final class PictureDeleteTask extends HttpRequest {
    @Override // net.rentarex.HttpRequest
    public final void actionBeforeExecute() {
    }

    @Override // net.rentarex.HttpRequest
    public final Class getTypeClass() {
        return String.class;
    }

    protected PictureDeleteTask(String url) {
        super(url);
    }
}
