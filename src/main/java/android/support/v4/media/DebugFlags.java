/*
 * Written from its caller, MediaBrowserImpl: whether the media-browser code logs at debug level.
 */
package android.support.v4.media;

import android.util.Log;

public final class DebugFlags {
    public static final boolean debugEnabled = Log.isLoggable("MediaBrowserCompat", Log.DEBUG);
}
