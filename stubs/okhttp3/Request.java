// Stand-in for OkHttp (okhttp3), public API as called from Java; swap for the served okhttp 4.x jar when it is on the class path.
package okhttp3;

import java.util.ArrayList;
import java.util.List;

public final class Request {
    final String url;
    final String method;
    final List<String> headers;
    final RequestBody body;

    Request(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = new ArrayList<>(builder.headers);
        this.body = builder.body;
    }

    /** The last value of the named header (names compare without case), or null. */
    public String header(String name) {
        for (int i = headers.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(headers.get(i))) {
                return headers.get(i + 1);
            }
        }
        return null;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = url;
        builder.method = method;
        builder.headers.addAll(headers);
        builder.body = body;
        return builder;
    }

    public static class Builder {
        String url;
        String method = "GET";
        final List<String> headers = new ArrayList<>();
        RequestBody body;

        public Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder header(String name, String value) {
            removeHeader(name);
            headers.add(name);
            headers.add(value);
            return this;
        }

        public Builder removeHeader(String name) {
            for (int i = 0; i < headers.size(); i += 2) {
                if (name.equalsIgnoreCase(headers.get(i))) {
                    headers.remove(i);
                    headers.remove(i);
                    i -= 2;
                }
            }
            return this;
        }

        public Builder get() {
            this.method = "GET";
            this.body = null;
            return this;
        }

        public Builder post(RequestBody body) {
            this.method = "POST";
            this.body = body;
            return this;
        }

        public Request build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request(this);
        }
    }
}
