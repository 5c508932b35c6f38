/*
 * Request whose response is typed as a String and which does nothing before executing.
 */
package album;

import app.http.BaseRequest;

public final class UrlRequest extends BaseRequest<String> {
    @Override
    public void actionBeforeExecute() {
    }

    @Override
    public Class<String> getTypeClass() {
        return String.class;
    }

    public UrlRequest(String str) {
        super(str);
    }
}
