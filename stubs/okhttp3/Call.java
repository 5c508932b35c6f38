// Stand-in for OkHttp (okhttp3), public API as called from Java; swap for the served okhttp 4.x jar when it is on the class path.
package okhttp3;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** One request: the client's interceptors, then an HttpURLConnection. */
public final class Call {
    private final OkHttpClient client;
    private final Request originalRequest;
    private volatile HttpURLConnection connection;
    private volatile boolean canceled;

    Call(OkHttpClient client, Request request) {
        this.client = client;
        this.originalRequest = request;
    }

    public Request request() {
        return originalRequest;
    }

    public Response execute() throws IOException {
        List<Interceptor> interceptors = new ArrayList<>(client.interceptors);
        interceptors.addAll(client.networkInterceptors);
        return new Chain(interceptors, 0, originalRequest).proceed(originalRequest);
    }

    /** Runs the call on a background thread and reports to the callback there. */
    public void enqueue(Callback callback) {
        new Thread(() -> {
            Response response;
            try {
                response = execute();
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            try {
                callback.onResponse(this, response);
            } catch (IOException e) {
                callback.onFailure(this, e);
            }
        }, "OkHttp " + originalRequest.url).start();
    }

    public void cancel() {
        canceled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** A new, not yet executed call for the same request. */
    @Override
    public Call clone() {
        return new Call(client, originalRequest);
    }

    private Response transport(Request request) throws IOException {
        if (canceled) {
            throw new IOException("Canceled");
        }
        HttpURLConnection c = (HttpURLConnection) (client.proxy != null
                ? new URL(request.url).openConnection(client.proxy) : new URL(request.url).openConnection());
        connection = c;
        c.setConnectTimeout(client.connectTimeoutMillis);
        c.setReadTimeout(client.readTimeoutMillis);
        c.setRequestMethod(request.method);
        for (int i = 0; i < request.headers.size(); i += 2) {
            c.setRequestProperty(request.headers.get(i), request.headers.get(i + 1));
        }
        if (request.body != null) {
            c.setDoOutput(true);
            if (request.body.contentType() != null) {
                c.setRequestProperty("Content-Type", request.body.contentType().toString());
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(request.body.bytes());
            }
        }
        int code = c.getResponseCode();
        InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
        final InputStream stream = in != null ? in : new java.io.ByteArrayInputStream(new byte[0]);
        final MediaType type = MediaType.parse(c.getContentType());
        final long length = c.getContentLengthLong();
        return new Response(request, code, new ResponseBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public long contentLength() {
                return length;
            }

            @Override
            public InputStream byteStream() {
                return stream;
            }
        });
    }

    private final class Chain implements Interceptor.Chain {
        private final List<Interceptor> interceptors;
        private final int index;
        private final Request request;

        Chain(List<Interceptor> interceptors, int index, Request request) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Response proceed(Request request) throws IOException {
            if (index >= interceptors.size()) {
                return transport(request);
            }
            return interceptors.get(index).intercept(new Chain(interceptors, index + 1, request));
        }
    }
}
