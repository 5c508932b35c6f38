// Stand-in for OkHttp's Interceptor (okhttp3; the code calls OkHttp 3 internals that the served 4.x lacks).
package okhttp3;

import java.io.IOException;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    /** The rest of the interceptors a request passes through. */
    interface Chain {
        Request request();
    }
}
