/*
 * A GET: the params go into the URL's query, after any query the URL already has.
 */
package request;

import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody generateRequestBody() {
        return null;
    }

    @Override
    public okhttp3.Request generateRequest(RequestBody body) {
        String query = encodedParams();
        String full = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        return builder(full).get().build();
    }
}
