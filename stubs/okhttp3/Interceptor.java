// Stand-in for OkHttp (okhttp3), public API as called from Java; swap for the served okhttp 4.x jar when it is on the class path.
package okhttp3;

import java.io.IOException;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    /** The rest of the interceptors a request passes through. */
    interface Chain {
        Request request();

        Response proceed(Request request) throws IOException;
    }
}
