/*
 * Base for typed HTTP requests. A subclass supplies a result type and a hook that runs before
 * sending. Callers add params, headers, a list parameter and a tag, then call execute, which turns
 * all of this into a request config and queues it. The request and the caller's callback travel
 * together to a ResponseCallback, which handles the reply, and execute returns at once.
 */
package net.rentarex;

import android.text.TextUtils;

import app.http.ResponseCallback;
import app.http.data.HttpHeaders;
import app.http.data.QueryParams;
import app.media2.JsonUtils;
import app.net.ApiCall;
import com.lorvalin.mic.util.DeviceHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import request.GetRequest;
import request.PostRequest;
import request.Request;

public abstract class HttpRequest {

    private final String url;
    /**
     * Fixed to get, so execute always builds a GetRequest.
     */
    private final HttpMethod requestMethod = HttpMethod.get;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    private List<String> listParams;
    /**
     * Every element of listParams is sent under this one key, so the query parameter repeats.
     */
    private final String listParamsKey = "dangdangli";
    private Object tag;
    private boolean isNeedToken = false;
    private boolean isXml;
    
    public HttpRequest(String url) {
        this.url = url;
        this.params = new HashMap<String, String>(8);
        this.headers = new HashMap<String, String>(8);
        this.listParams =  new ArrayList<String>();
    }

    /**
     * A static accessor for the private isXml flag.
     */
    public static boolean isXmlOf(HttpRequest httpRequest) {
        return httpRequest.isXml;
    }

    public abstract void actionBeforeExecute();

    public abstract Class getTypeClass();

    public final void header(String str, String str2) {
        this.headers.put(str, str2);
    }

    public final void tag(Object obj) {
        this.tag = obj;
    }

    public final void isXml(boolean z) {
        this.isXml = z;
    }

    public final void isNeedToken() {
        this.isNeedToken = true;
    }

    public final void param(String str, String str2) {
        this.params.put(str, str2);
    }

    /**
     * Replaces the list instead of adding to it; a null list is allowed and means no list values
     * are sent.
     */
    public final void addparamList(List<String> list) {
        this.listParams = list;
    }

    public final void execute(RequestCallback requestCallback) {
        String str = DeviceHost.url(this.url);
        // The subclass hook runs first, so any params or headers it adds are included in the
        // request.
        actionBeforeExecute();
        Request request = this.requestMethod == HttpMethod.get
                ? new GetRequest(str)
                : new PostRequest(str);
        request.converter = new JsonUtils();
        Object obj = this.tag;
        if (obj != null) {
            request.tag = obj;
        }
        Map<String, String> map = this.params;
        QueryParams queryParams = request.params;
        // Each map entry becomes one query parameter; a key appears only once because the map
        // holds one value per key.
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                queryParams.addParam(entry.getKey(), entry.getValue());
            }
        }
        List<String> list = this.listParams;
        if (list != null && !list.isEmpty()) {
            // Example: the list [a, b] adds listParamsKey twice, once with a and once with b,
            // after the map params.
            for (String str2 : list) {
                queryParams.addParam(this.listParamsKey, str2);
            }
        }
        // Headers are copied into a fresh HttpHeaders and then merged into the request's own
        // headers, overwriting any with the same name.
        HttpHeaders httpHeaders = new HttpHeaders();
        Map<String, String> map2 = this.headers;
        if (map2 != null && !map2.isEmpty()) {
            httpHeaders.headersMap.putAll(map2);
        }
        HttpHeaders httpHeaders2 = request.headers;
        Map map3 = httpHeaders.headersMap;
        if (map3 != null && !map3.isEmpty()) {
            httpHeaders2.headersMap.putAll(httpHeaders.headersMap);
        }
        RequestAndCallback requestAndCallback = new RequestAndCallback(this, requestCallback);
        TextUtils.isEmpty(null);
        Object[] objArr = {request.url};
        TextUtils.isEmpty(String.format("%s send request", objArr));
        ApiCall requestExecutor = new ApiCall(request, request.converter);
        // If preparing the call throws, execute returns without a word and the callback is never
        // invoked.
        try {
            requestExecutor.execute();
        } catch (Throwable unused) {
            return;
        }
        // The call runs asynchronously; the response callback gets both the executor and the
        // request-and-callback pair.
        requestExecutor.rawCall.enqueue(new ResponseCallback(requestExecutor, requestAndCallback));
    }
}
