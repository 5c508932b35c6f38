/*
 * Implements OkHttp's HttpLoggingInterceptor.Logger (fc.a_2.a_3) and drops every line, for FileDownloader.
 */
package app.media2;

public class NoOpDownloadListener implements okhttp3.logging.HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
    }

}
