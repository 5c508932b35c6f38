/*
 * Written from its callers: the media-browser client side that a mode 0 MediaMessageHandler holds
 * weakly and hands service replies to; MediaBrowserImpl implements it.
 */
package android.support.v4.media;

public interface ServiceCallbacks {
}
