/*
 * Fetches a URL and hands the outcome to the given vb.e. It builds a new request and a new client
 * on every call, with a 20-second timeout and the fc.a_2 interceptor added.
 */
package app.media2;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import log.Logger;
import vb.y_2;

public class FileDownloader {

    public static void download(String url, final vb.e ee) {
        // This covers both null and empty URLs, and in that case ee is never called.
        if (TextUtils.isEmpty(url)) {
            Logger.log("downloadFile", "url is null");
            return;
        }
        y_2.a_2 builder = new y_2.a_2();
        builder.e(url);
        y_2 request = builder.a();
        fc.a_2 logInterceptor = new fc.a_2(new NoOpDownloadListener());
        logInterceptor.b = 4;
        //build client
        vb.v_2 baseClient = new vb.v_2(new vb.v_2.b_2());
        // The builder starts from a default client's settings before the timeout and interceptor
        // are set.
        vb.v_2.b_2 clientBuilder = new vb.v_2.b_2(baseClient);
        clientBuilder.z = wb.d_2.b("timeout", 20L, TimeUnit.SECONDS);
        clientBuilder.v = true;
        clientBuilder.a(logInterceptor);
        final vb.v_2 client = new vb.v_2(clientBuilder);
        client.a(request).b(ee);
    }
}
