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

import body.RequestBody;

import config.ClientConfig;

import app.network.TimeoutInterceptor;

import java.io.IOException;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import request.RequestBuilder;

import response.ApiResponse;
import response.ResponseBodyReader;
import response.SizedBody;

import vb.a0_2;
import vb.c0_2;
import vb.s_2;
import vb.t_2;
import vb.v_2;

@SuppressWarnings("rawtypes")
public class ApiCall<T> {
    // 请求参数构建
    public final RequestBuilder<T, ? extends RequestBuilder> requestBuilder;
    // 数据解析实现
    public final JsonUtils jsonParser;
    // 调用状态控制
    public boolean executed;
    // 内部调用实现
    public vb.d_2 rawCall;

    public ApiCall(RequestBuilder<T, ? extends RequestBuilder> requestBuilder, JsonUtils jsonParser) {
        this.requestBuilder = requestBuilder;
        this.jsonParser = jsonParser;
    }

    /**
     * The response is rebuilt around a SizedBody that keeps only content type and length, while
     * the original rawBody is still read here. For example, 200 gives the text, 204 gives a null
     * body, and 404 gives an ApiResponse with a buffered error body.
     */
    public static ApiResponse parseResponse(ApiCall apiCall, a0_2 rawResponse) throws IOException {
        // Remove the body's source (the only stateful object) so we can pass the response along.
        c0_2 rawBody = rawResponse.g;
        a0_2.a_2 builder = new a0_2.a_2(rawResponse);
        builder.g = new SizedBody(rawBody.q(), rawBody.n());
        a0_2 cleaned = builder.a();

        int code = cleaned.c;
        ApiResponse result;
        if (code >= 200 && code < 300) {
            if (code != 204 && code != 205) {
                ResponseBodyReader bodyReader = new ResponseBodyReader(rawBody);
                gc.f_2 source = bodyReader.r();
                String body;
                try {
                    t_2 contentType = bodyReader.q();
                    // UTF-8 is used when the response has no content type.
                    Charset charset = contentType != null ? contentType.a(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
                    // A byte order mark at the start decides the charset.
                    switch (source.o(wb.d_2.e_3)) {
                        // -1 keeps the charset chosen above, each other index picks the charset
                        // listed for it, and an index outside 0..4 throws AssertionError.
                        case -1:
                            break;
                        case 0:
                            charset = StandardCharsets.UTF_8;
                            break;
                        case 1:
                            charset = StandardCharsets.UTF_16BE;
                            break;
                        case 2:
                            charset = StandardCharsets.UTF_16LE;
                            break;
                        case 3:
                            charset = wb.d_2.f;
                            break;
                        case 4:
                            charset = wb.d_2.g_2;
                            break;
                        default:
                            throw new AssertionError();
                    }
                    body = source.w(charset);
                } catch (Throwable e) {
                    // On failure, source is passed to c0_2.b along with the exception before it is
                    // rethrown. On success the same call receives null, so it runs once on either
                    // path.
                    try {
                        throw e;
                    } finally {
                        if (source != null) {
                            c0_2.b(e, source);
                        }
                    }
                }
                c0_2.b(null, source);
                result = ApiResponse.success(body, cleaned);
            } else {
                // 204 and 205 carry no content, so the body is closed unread.
                rawBody.close();
                result = ApiResponse.success(null, cleaned);
            }
        } else {
            try {
                // Buffer the entire body to avoid future I/O.
                gc.d_2 bufferedBody = new gc.d_2();
                rawBody.r().L(bufferedBody);
                t_2 contentType = rawBody.q();
                long contentLength = rawBody.n();
                vb.b0 of = new vb.b0(contentType, contentLength, bufferedBody);
                // Throws IllegalArgumentException when h() reports success, and the finally block
                // still closes the raw body.
                if (cleaned.h()) {
                    throw new IllegalArgumentException("rawResponse should not be successful response");
                }
                result = new ApiResponse(null, cleaned, of);
            } finally {
                rawBody.close();
            }
        }
        return result;
    }

    public vb.d_2 execute() {// 设置调用状态为已调用，防止重复调用约束问题
        synchronized (this) {
            // The check and set happen under the same lock, so of two racing calls only one
            // proceeds and the other throws IllegalStateException.
            if (executed) throw new IllegalStateException("Already executed.");
            executed = true;
        }
        RequestBuilder<T, ? extends RequestBuilder> builder = requestBuilder;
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
                List<s_2> interceptors = app.interceptors;
                List<s_2> networkInterceptors = app.networkInterceptors;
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
                v_2.b_2 clientBuilder = new v_2.b_2();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Each timeout goes through wb.d_2.b with the name "timeout" and milliseconds as
                // the unit before it is stored.
                clientBuilder.y = wb.d_2.b("timeout", config.readTimeout, unit);
                clientBuilder.z = wb.d_2.b("timeout", config.writeTimeout, unit);
                clientBuilder.x = wb.d_2.b("timeout", config.connectTimeout, unit);
                // Proxy.NO_PROXY makes connections go direct; when useProxy is set, the builder's
                // default is kept.
                if (!app.useProxy) {
                    clientBuilder.b = Proxy.NO_PROXY;
                }
                // TimeoutInterceptor is added before the app interceptors, so it comes first in
                // the builder's list.
                clientBuilder.a(new TimeoutInterceptor());
                if (interceptors != null && !interceptors.isEmpty()) {
                    for (s_2 interceptor : interceptors) {
                        clientBuilder.a(interceptor);
                    }
                }
                if (networkInterceptors != null && !networkInterceptors.isEmpty()) {
                    for (s_2 interceptor : networkInterceptors) {
                        // A null network interceptor throws before app.client is assigned, so the
                        // next call tries the build again.
                        if (interceptor == null) {
                            throw new IllegalArgumentException("interceptor == null");
                        }
                        clientBuilder.f.add(interceptor);
                    }
                }
                app.client = new v_2(clientBuilder);
            }
            builder.client = app.client;
        }
        // The call is also stored in rawCall on this instance.
        return rawCall = builder.client.a(builder.request);
    }
}
