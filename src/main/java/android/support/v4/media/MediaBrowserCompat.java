/*
 * Picks the implementation by API level at construction, g from 26 on and f_2 before, both from
 * the same arguments; DEBUG caches at class load whether DEBUG logging is on for the
 * MediaBrowserCompat tag.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserCompat {
    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", Log.DEBUG);
    public final f_2 impl;

    public MediaBrowserCompat(Context context, ComponentName componentName, d_2 callback) {
        if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new g(context, componentName, callback);
        } else {
            this.impl = new f_2(context, componentName, callback);
        }
    }
}
