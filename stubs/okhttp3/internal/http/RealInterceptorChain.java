// Stand-in for OkHttp's RealInterceptorChain (okhttp3; the code calls OkHttp 3 internals that the served 4.x lacks).
package okhttp3.internal.http;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The chain from one interceptor on: b(request, b, c) hands the request, with the connection
 * state b and c, to the next interceptor.
 */
public final class RealInterceptorChain implements Interceptor.Chain {
    private final List<Interceptor> interceptors;
    private final int index;
    public final Request request;
    public final Object b;
    public final Object c;

    public RealInterceptorChain(List<Interceptor> interceptors, int index, Request request, Object b, Object c) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.b = b;
        this.c = c;
    }

    @Override
    public Request request() {
        return request;
    }

    public Response b(Request request, Object b, Object c) throws IOException {
        if (index >= interceptors.size()) {
            throw new IOException("no interceptor left to answer " + request.url);
        }
        return interceptors.get(index).intercept(new RealInterceptorChain(interceptors, index + 1, request, b, c));
    }
}
