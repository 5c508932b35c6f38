/*
 * Written from its callers: the internal connection callback that MediaBrowserImpl implements and
 * registers on a ConnectionHelper before its framework MediaBrowser exists.
 */
package android.support.v4.media;

public interface ConnectionCallback {
}
