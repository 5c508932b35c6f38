/*
 * Request whose response is typed as a plain String and which does nothing before executing.
 */
package app.album;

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
