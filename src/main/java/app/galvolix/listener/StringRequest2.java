/*
 * An HTTP request whose reply type is String and which does nothing before it executes.
 */
package app.galvolix.listener;

import net.rentarex.HttpRequest;

public final class StringRequest2 extends HttpRequest {
    @Override
    public final void actionBeforeExecute() {
    }

    protected StringRequest2(String url) {
        super(url);
    }

    @Override
    public final Class getTypeClass() {
        return String.class;
    }
}
