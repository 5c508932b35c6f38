/*
 * Reads three custom timeout headers from an outgoing request, checks each positive millisecond
 * value, and forwards a copy of the request with those headers removed. The headers are handled in
 * a fixed order: connect, then write, then read. One int variable is reused for all three and is
 * reset to zero before each parse.
 */
package app.timeout;

import android.text.TextUtils;

import app.http.client.Disposable;
import app.http.client.Interceptor;
import app.http.client.Request;

import builder.RequestBuilder;

import chain.Chain;

import httputil.HttpConstants;

import java.util.concurrent.TimeUnit;

public final class TimeoutInterceptor implements Interceptor {

    @Override
    public final Disposable intercept(Chain chain) {
        int connectTimeout;
        Request request = chain.request;
        // A missing or non-numeric header makes parseInt throw, and the empty catch leaves the
        // value at zero. For example, null or "abc" gives 0, while "1500" gives 1500.
        String connect = request.header("CONNECT_TIMEOUT");
        connectTimeout = 0;
        try {
            connectTimeout = Integer.parseInt(connect);
        } catch (Exception ex) {

        }

        // Zero and negative values count as absent and never reach checkDuration.
        if (connectTimeout > 0) {
            HttpConstants.checkDuration(connectTimeout, TimeUnit.MILLISECONDS);
            // Debug message is built but never printed
            TextUtils.isEmpty(String.format("连接超时自定义时间为=（%d）毫秒", connectTimeout));
        }

        String write = request.header("WRITE_TIMEOUT");
        // The reset comes before each parse so that a failed parse cannot carry over the previous
        // header's value.
        connectTimeout = 0;
        try {
            connectTimeout = Integer.parseInt(write);
        } catch (Exception ex) {

        }
        if (connectTimeout > 0) {
            HttpConstants.checkDuration(connectTimeout, TimeUnit.MILLISECONDS);

            TextUtils.isEmpty(String.format("写超时自定义时间为=（%d）毫秒", connectTimeout));
        }
        String tag = request.header("READ_TIMEOUT");
        connectTimeout = 0;

        try {
            connectTimeout = Integer.parseInt(tag);
        } catch (Exception ex) {

        }

        if (connectTimeout > 0) {
            HttpConstants.checkDuration(connectTimeout, TimeUnit.MILLISECONDS);
            TextUtils.isEmpty(String.format("读超时自定义时间为=（%d）毫秒", connectTimeout));
        }

        // Strip the custom timeout headers before the request goes out
        RequestBuilder builder = new RequestBuilder(request);
        // All three headers are removed only after they have been read, because only the builder's
        // copy of the request goes on down the chain.
        builder.removeHeader("CONNECT_TIMEOUT");
        builder.removeHeader("WRITE_TIMEOUT");
        builder.removeHeader("READ_TIMEOUT");
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
