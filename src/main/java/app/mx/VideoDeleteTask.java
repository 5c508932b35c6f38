/*
 * HTTP request used for video deletion; its reply is typed as a String, and it does nothing before
 * executing.
 */
package app.mx;

import net.rentarex.HttpRequest;

public final class VideoDeleteTask extends HttpRequest {
    @Override // net.rentarex.HttpRequest
    public final void actionBeforeExecute() {
    }

    @Override // net.rentarex.HttpRequest
    public final Class getTypeClass() {
        return String.class;
    }

    protected VideoDeleteTask(String url) {
        super(url);
    }
}
