/*
 * Reads per-request timeouts in milliseconds from the CONNECT_TIMEOUT, WRITE_TIMEOUT and
 * READ_TIMEOUT headers, checks and logs each positive value, then removes those headers before
 * passing the rebuilt request on down the OkHttp chain. The three header blocks are independent,
 * so any subset of them may be present.
 */
package app.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

import log.Logger;

public final class TimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();


        //对连接超时参数做处理
        int connectTimeout = toInt(request.header("CONNECT_TIMEOUT"));
        // Only values above zero are checked, logged and applied. Zero or negative values skip all three steps.
        if (connectTimeout > 0) {
            // checkDuration throws an exception for an out-of-range duration, which aborts this
            // request before any header is removed.
            Util.checkDuration("timeout", connectTimeout, TimeUnit.MILLISECONDS);
            Logger.log("network_time_out", String.format("连接超时自定义时间为=（%d）毫秒", connectTimeout));
            chain = chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }

        //对写超时的参数做处理
        int writeTimeout = toInt(request.header("WRITE_TIMEOUT"));
        if (writeTimeout > 0) {
            Util.checkDuration("timeout", writeTimeout, TimeUnit.MILLISECONDS);
            Logger.log("network_time_out", String.format("写超时自定义时间为=（%d）毫秒", writeTimeout));
            chain = chain.withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        }

        //对读超时的参数做处理
        int readTimeout = toInt(request.header("READ_TIMEOUT"));
        if (readTimeout > 0) {
            Util.checkDuration("timeout", readTimeout, TimeUnit.MILLISECONDS);
            Logger.log("network_time_out", String.format("读超时自定义时间为=（%d）毫秒", readTimeout));
            chain = chain.withReadTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }

        //对请求配置的参数做删除处理（删除有关自定义时间的数据）
        Request.Builder newBuilder = request.newBuilder();
        // removeHeader drops every header with that name, so duplicates go too. Edits go to the
        // builder's copy, so the incoming request is left unchanged.
        newBuilder.removeHeader("CONNECT_TIMEOUT");
        newBuilder.removeHeader("WRITE_TIMEOUT");
        newBuilder.removeHeader("READ_TIMEOUT");

        //用新的请求对象继续执行拦截器链
        return chain.proceed(newBuilder.build());

    }

    // A missing or non-numeric header counts as 0.
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
