/*
 * Collects a URL, method, parameters, list parameters, headers and tag for one HTTP call. execute
 * copies them into a GetRequest or PostRequest with a JsonUtils converter, then hands that to a
 * RequestCall whose dispatcher runs it asynchronously. Subclasses supply the response type through
 * getTypeClass. They also supply actionBeforeExecute, which always runs first in execute and can
 * still add params or headers before they are copied.
 */
package app.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import request.GetRequest;
import request.PostRequest;
import request.Request;

import app.http.data.HttpHeaders;
import app.http.data.QueryParams;
import app.media2.JsonUtils;
import app.net.ApiCall;
import app.net.ErrorDispatcher;
import app.net.JsonResponseCallback;
import com.lorvalin.mic.util.DeviceHost;
import log.Logger;

public  abstract  class BaseRequest<T> {


    private boolean isNeedToken =false;
    private final RequestMethod requestMethod;
    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers;


    private boolean isXml;

    private List<String> listParams; // list参数
    private final String listParamsKey ="dangdangli";

    private Object tag;

    public abstract Class<T> getTypeClass() ;
    /**
     * @param url URL地址
     */
    public BaseRequest(String url) {
        this(url, RequestMethod.get);
    }

    public BaseRequest(String url,  RequestMethod requestMethod) {
        this.requestMethod = requestMethod;
        this.url = DeviceHost.url(url);
        // These are plain HashMaps, so a repeated key replaces the earlier value, and entries
        // reach the request in hash order rather than insertion order.
        params = new HashMap<>(8);
        headers = new HashMap<>(8);
        listParams=new ArrayList<>();
    }


    public final void isNeedToken() {
        isNeedToken = true;
    }

    /**
     * @param key  参数名
     * @param value 值
     */
    public final void param(String key, String value) {
        params.put(key, value);

    }

    public final  void addparamList(List<String> list){
        // Stores the given list itself in place of the empty one from the constructor. execute
        // reads it only at call time, so changes made to the list before then are sent, and null
        // is tolerated.
        this.listParams=list;
    }

    public final void tag(Object tag) {
        this.tag = tag;
    }

    public final void isXml(boolean isXml) {
        this.isXml = isXml;
    }

    public static boolean isXml(BaseRequest<?> request) {
        return request.isXml;
    }

    public final void header(String key, String value) {
        headers.put(key, value);
    }

    /**
     * @param requestCallback 请求回调
     */
    public final void execute(RequestCallback<? super T> requestCallback) {
        actionBeforeExecute();
        Request<T> mRequest;
        // Only get builds a GetRequest; post builds a PostRequest.
        if (requestMethod == RequestMethod.get) {
            mRequest = new GetRequest<>(url);
            mRequest.converter = new JsonUtils();
        } else {
            mRequest = new PostRequest<>(url);
            mRequest.converter = new JsonUtils();
        }

        if (tag != null) {
            mRequest.tag = tag;
        }
        QueryParams requestParams = mRequest.params;
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestParams.addParam(entry.getKey(), entry.getValue());
            }
        }
        // list参数都以同一个key提交
        QueryParams requestListParams = mRequest.params;
        // Every list value is added under the same constant key, so a list of three strings yields
        // three entries sharing that one name.
        if (listParams != null && !listParams.isEmpty()) {
            for (String value : listParams) {
                requestListParams.addParam(listParamsKey, value);
            }
        }

        // Headers pass through a fresh Headers object first and are then merged into the request's
        // own header map.
        HttpHeaders headerMap = new HttpHeaders();
        if (headers != null && !headers.isEmpty()) {
            headerMap.headersMap.putAll(headers);
        }
        HttpHeaders requestHeaders = mRequest.headers;
        LinkedHashMap<String, String> headerEntries = headerMap.headersMap;
        if (headerEntries != null && !headerEntries.isEmpty()) {
            requestHeaders.headersMap.putAll(headerMap.headersMap);
        }

        // 对于每一个请求,声明一个错误监听器并且添加request到异步任务队列

        ErrorDispatcher<T> errorDispatcher = new ResponseDispatcher<>(this, requestCallback);
        Logger.log(mRequest.getLogTag(), String.format("%s send request", mRequest.url));
        ApiCall<T> requestCall = new ApiCall<>(mRequest, mRequest.converter);
        try {
            // If prepare throws, execute returns without enqueuing and without any callback, so
            // the caller is never told about the failure.
            requestCall.execute();
        } catch (Throwable e) {
            // 准备失败时直接放弃本次请求
            return;
        }
        requestCall.rawCall.enqueue(new JsonResponseCallback(requestCall, errorDispatcher));
    }

    /**
     * 执行前
     */
    public abstract void actionBeforeExecute();

    /** The request and its caller's callback, for JsonResponseCallback and the runnables it posts. */
    public static final class ResponseDispatcher<T> extends ErrorDispatcher<T> {
        public final BaseRequest<T> request;
        public final RequestCallback<? super T> callback;

        ResponseDispatcher(BaseRequest<T> request, RequestCallback<? super T> callback) {
            this.request = request;
            this.callback = callback;
        }
    }


}
