/*
 * HTTP request whose response is delivered as a String and which does nothing before execution.
 */
package app.galvolix.listener;

import net.rentarex.HttpRequest;

public final class StringRequest extends HttpRequest {
    public StringRequest(String url) {
        super(url);
    }

    @Override
    public final void actionBeforeExecute() {
    }

    @Override
    public final Class getTypeClass() {
        return String.class;
    }

    protected StringRequest() {
        super(null);
    }
}
