// Stand-in for OkHttp (okhttp3), public API as called from Java; swap for the served okhttp 4.x jar when it is on the class path.
package okhttp3;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OkHttpClient {
    final List<Interceptor> interceptors;
    final List<Interceptor> networkInterceptors;
    final int connectTimeoutMillis;
    final int readTimeoutMillis;
    final int writeTimeoutMillis;
    final Proxy proxy;

    public OkHttpClient() {
        this(new Builder());
    }

    OkHttpClient(Builder builder) {
        this.interceptors = new ArrayList<>(builder.interceptors);
        this.networkInterceptors = new ArrayList<>(builder.networkInterceptors);
        this.connectTimeoutMillis = builder.connectTimeout;
        this.readTimeoutMillis = builder.readTimeout;
        this.writeTimeoutMillis = builder.writeTimeout;
        this.proxy = builder.proxy;
    }

    public Call newCall(Request request) {
        return new Call(this, request);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.interceptors.addAll(interceptors);
        builder.networkInterceptors.addAll(networkInterceptors);
        builder.connectTimeout = connectTimeoutMillis;
        builder.readTimeout = readTimeoutMillis;
        builder.writeTimeout = writeTimeoutMillis;
        builder.proxy = proxy;
        return builder;
    }

    public static final class Builder {
        final List<Interceptor> interceptors = new ArrayList<>();
        final List<Interceptor> networkInterceptors = new ArrayList<>();
        int connectTimeout = 10_000;
        int readTimeout = 10_000;
        int writeTimeout = 10_000;
        Proxy proxy;

        public Builder() {
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            connectTimeout = okhttp3.internal.Util.checkDuration("timeout", timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            readTimeout = okhttp3.internal.Util.checkDuration("timeout", timeout, unit);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            writeTimeout = okhttp3.internal.Util.checkDuration("timeout", timeout, unit);
            return this;
        }

        public Builder proxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder addNetworkInterceptor(Interceptor interceptor) {
            networkInterceptors.add(interceptor);
            return this;
        }

        public OkHttpClient build() {
            return new OkHttpClient(this);
        }
    }
}
