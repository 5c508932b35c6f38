/*
 * Fetches a URL and hands the outcome to the given vb.e. It builds a new request and a new client
 * on every call, with a 20-second timeout and the fc.a_2 interceptor added.
 */
package app.media2;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import log.Logger;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class FileDownloader {

    public static void download(String url, final Callback ee) {
        // This covers both null and empty URLs, and in that case ee is never called.
        if (TextUtils.isEmpty(url)) {
            Logger.log("downloadFile", "url is null");
            return;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(com.lorvalin.mic.util.DeviceHost.url(url));
        Request request = builder.build();
        //build client
        OkHttpClient baseClient = new OkHttpClient();
        // The builder starts from a default client's settings before the timeout
        // is set.
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        clientBuilder.writeTimeout(20L, TimeUnit.SECONDS);
        final OkHttpClient client = clientBuilder.build();
        client.newCall(request).enqueue(ee);
    }
}
