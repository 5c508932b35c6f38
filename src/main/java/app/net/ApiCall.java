/*
 * Builds and runs a single HTTP call for a RequestBuilder and turns raw responses into ApiResponse
 * values. execute may be called once per instance. It generates the request and, on first use,
 * builds a client shared through AppHub with timeouts, a proxy setting and interceptors. That
 * client is cached on both AppHub and the builder, and the call object it creates is returned. The
 * static parseResponse, used by JsonResponseCallback, decodes 2xx bodies as text and buffers error
 * bodies.
 */
package app.net;

import app.media2.JsonUtils;
import appcore.AppHub;

import okhttp3.RequestBody;

import config.ClientConfig;

import app.network.TimeoutInterceptor;

import java.io.IOException;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import request.Request;

import response.ApiResponse;

@SuppressWarnings("rawtypes")
public class ApiCall<T> {
    // 请求参数构建
    public final Request<T> requestBuilder;
    // 数据解析实现
    public final JsonUtils jsonParser;
    // 调用状态控制
    public boolean executed;
    // 内部调用实现
    public Call rawCall;

    public ApiCall(Request<T> requestBuilder, JsonUtils jsonParser) {
        this.requestBuilder = requestBuilder;
        this.jsonParser = jsonParser;
    }

    /**
     * The body is read and closed here. For example, 200 gives the text, 204 gives a null
     * body, and 404 gives an ApiResponse with a buffered error body.
     */
    public static ApiResponse parseResponse(ApiCall apiCall, Response rawResponse) throws IOException {
        ResponseBody rawBody = rawResponse.body();
        Response cleaned = rawResponse;

        int code = cleaned.code();
        ApiResponse result;
        if (code >= 200 && code < 300) {
            if (code != 204 && code != 205) {
                String body;
                // string() picks the charset from the content type (UTF-8 when none) unless a byte
                // order mark at the start decides it, and closes the body either way.
                try {
                    body = rawBody.string();
                } finally {
                    rawBody.close();
                }
                result = ApiResponse.success(body, cleaned);
            } else {
                // 204 and 205 carry no content, so the body is closed unread.
                rawBody.close();
                result = ApiResponse.success(null, cleaned);
            }
        } else {
            try {
                // Buffer the entire body to avoid future I/O.
                ResponseBody of = ResponseBody.create(rawBody.bytes(), rawBody.contentType());
                // Throws IllegalArgumentException when isSuccessful() reports success, and the finally block
                // still closes the raw body.
                if (cleaned.isSuccessful()) {
                    throw new IllegalArgumentException("rawResponse should not be successful response");
                }
                result = new ApiResponse(null, cleaned, of);
            } finally {
                rawBody.close();
            }
        }
        return result;
    }

    public Call execute() {// 设置调用状态为已调用，防止重复调用约束问题
        synchronized (this) {
            // The check and set happen under the same lock, so of two racing calls only one
            // proceeds and the other throws IllegalStateException.
            if (executed) throw new IllegalStateException("Already executed.");
            executed = true;
        }
        Request<T> builder = requestBuilder;
        RequestBody body = builder.generateRequestBody();
        if (body != null) {
            builder.request = builder.generateRequest(body);
        } else {
            builder.request = builder.generateRequest(null);
        }
        // A client already on the builder is reused. Otherwise AppHub's shared client is built
        // once, and later changes to app.config do not affect it.
        if (builder.client == null) {
            AppHub app = AppHub.Holder.INSTANCE;
            if (app.client == null) {
                ClientConfig config = app.config;
                boolean useProxy = app.useProxy;
                List<Interceptor> interceptors = app.interceptors;
                List<Interceptor> networkInterceptors = app.networkInterceptors;
                // The current settings are written back unchanged.
                app.config = config;
                app.useProxy = useProxy;
                app.interceptors = interceptors;
                app.networkInterceptors = networkInterceptors;
                if (config == null) {
                    config = new ClientConfig();
                    // Without a config every timeout defaults to 30000 ms, which is 30 seconds.
                    config.readTimeout = 30000L;
                    config.writeTimeout = 30000L;
                    config.connectTimeout = 30000L;
                }
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Each timeout is checked with the name "timeout" and milliseconds as the unit
                // before it is stored.
                clientBuilder.readTimeout(config.readTimeout, unit);
                clientBuilder.writeTimeout(config.writeTimeout, unit);
                clientBuilder.connectTimeout(config.connectTimeout, unit);
                // Proxy.NO_PROXY makes connections go direct; when useProxy is set, the builder's
                // default is kept.
                if (!app.useProxy) {
                    clientBuilder.proxy(Proxy.NO_PROXY);
                }
                // TimeoutInterceptor is added before the app interceptors, so it comes first in
                // the builder's list.
                clientBuilder.addInterceptor(new TimeoutInterceptor());
                if (interceptors != null && !interceptors.isEmpty()) {
                    for (Interceptor interceptor : interceptors) {
                        clientBuilder.addInterceptor(interceptor);
                    }
                }
                if (networkInterceptors != null && !networkInterceptors.isEmpty()) {
                    for (Interceptor interceptor : networkInterceptors) {
                        // A null network interceptor throws before app.client is assigned, so the
                        // next call tries the build again.
                        if (interceptor == null) {
                            throw new IllegalArgumentException("interceptor == null");
                        }
                        clientBuilder.addNetworkInterceptor(interceptor);
                    }
                }
                app.client = clientBuilder.build();
            }
            builder.client = app.client;
        }
        // The call is also stored in rawCall on this instance.
        return rawCall = builder.client.newCall(builder.request);
    }
}
