/*
 * An HTTP request whose reply is typed as String and which does nothing before it runs.
 */
package app.ds.album;

import net.rentarex.HttpRequest;

public final class StringRequest extends HttpRequest {
    @Override // net.rentarex.HttpRequest
    public final void actionBeforeExecute() {
    }

    @Override // net.rentarex.HttpRequest
    public final Class getTypeClass() {
        return String.class;
    }

    protected StringRequest(String url) {
        super(url);
    }

}
