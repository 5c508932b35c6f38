/*
 * A POST: the params go form-encoded into the body.
 */
package request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody generateRequestBody() {
        return RequestBody.create(encodedParams(), MediaType.parse("application/x-www-form-urlencoded"));
    }

    @Override
    public okhttp3.Request generateRequest(RequestBody body) {
        return builder(url).post(body).build();
    }
}
