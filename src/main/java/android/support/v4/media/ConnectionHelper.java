/*
 * Written from its caller, MediaBrowserImpl: the caller's connection callback. It keeps the internal
 * callback the browser registers on it and holds the framework MediaBrowser.ConnectionCallback that
 * the browser's MediaBrowser is built with.
 */
package android.support.v4.media;

import android.media.browse.MediaBrowser;

public class ConnectionHelper {
    public final MediaBrowser.ConnectionCallback mConnectionCallbackFwk = new MediaBrowser.ConnectionCallback();
    public ConnectionCallback internalCallback;

    public void setInternalConnectionCallback(ConnectionCallback callback) {
        this.internalCallback = callback;
    }
}
