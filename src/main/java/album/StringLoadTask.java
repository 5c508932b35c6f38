/*
 * Request whose response is read as a String, with no setup step before execution.
 */
package album;

import app.http.BaseRequest;

public final class StringLoadTask extends BaseRequest<String> {
    public StringLoadTask(String str) {
        super(str);
    }

    /**
     * Left empty, so execute proceeds without extra preparation.
     */
    @Override // app.http.BaseRequest
    public void actionBeforeExecute() {
    }

    @Override // app.http.BaseRequest
    public Class<String> getTypeClass() {
        return String.class;
    }
}
