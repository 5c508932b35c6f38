/*
 * Declares a request whose result type is String and which does nothing before it executes.
 */
package app.album2;

import app.http.BaseRequest;

public final class PhotoStringTask extends BaseRequest<String> {
    public PhotoStringTask(String str) {
        super(str);
    }

    @Override
    public Class<String> getTypeClass() {
        return String.class;
    }

    @Override
    public void actionBeforeExecute() {
    }
}
