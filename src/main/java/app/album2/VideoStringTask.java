/*
 * Declares a String-typed request that needs no preparation step before it runs.
 */
package app.album2;

import app.http.BaseRequest;

public final class VideoStringTask extends BaseRequest<String> {
    public VideoStringTask(String str) {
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
