/*
 * One HTTP call as BaseRequest fills it in: url, params, headers, tag and the converter for the
 * answer. ApiCall asks it for the OkHttp request (generateRequestBody, then generateRequest) and
 * keeps the client and request it used on it.
 */
package request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import app.http.data.HttpHeaders;
import app.http.data.QueryParams;
import app.media2.JsonUtils;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public abstract class Request<T> {
    public final String url;
    public JsonUtils converter;
    public Object tag;
    public final QueryParams params = new QueryParams();
    public final HttpHeaders headers = new HttpHeaders();
    public OkHttpClient client;
    public okhttp3.Request request;

    public Request(String url) {
        this.url = url;
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    /** The body to send, or null for none. */
    public abstract RequestBody generateRequestBody();

    public abstract okhttp3.Request generateRequest(RequestBody body);

    /** The headers on a builder for url. */
    protected final okhttp3.Request.Builder builder(String url) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        for (Object entry : headers.headersMap.entrySet()) {
            builder.header(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue()));
        }
        return builder;
    }

    /** The params as key=value&..., URL-encoded, each value of a key in turn. */
    protected final String encodedParams() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Object entry : params.params.entrySet()) {
                for (Object value : (List) ((Map.Entry) entry).getValue()) {
                    if (sb.length() > 0) {
                        sb.append('&');
                    }
                    sb.append(URLEncoder.encode(String.valueOf(((Map.Entry) entry).getKey()), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
