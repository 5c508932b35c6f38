/*
 * Picks the implementation by API level at construction, g from 26 on and f_2 before, both from
 * the same arguments; b caches at class load whether DEBUG logging is on for the
 * MediaBrowserCompat tag.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class m_2 {
    public static final boolean b = Log.isLoggable("MediaBrowserCompat", 3);
    public final f_2 a;

    public m_2(Context context, ComponentName componentName, d_2 callback) {
        if (Build.VERSION.SDK_INT >= 26) {
            this.a = new g(context, componentName, callback);
        } else {
            this.a = new f_2(context, componentName, callback);
        }
    }
}
