// Stand-in for OkHttp's Request (okhttp3; the code calls OkHttp 3 internals that the served 4.x lacks).
package okhttp3;

public final class Request {
    public final String url;
    public final String method;
    public final Headers headers;

    Request(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers.build();
    }

    public static final class Builder {
        String url;
        String method;
        public Headers.Builder headers;

        public Builder(Request request) {
            this.url = request.url;
            this.method = request.method;
            this.headers = request.headers.newBuilder();
        }

        public Request build() {
            return new Request(this);
        }
    }
}
