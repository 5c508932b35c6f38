// Stand-in for an ExoPlayer DRM session manager under its R8 name (com.google.android.exoplayer2.drm, not served); R8 pulled it into the app's code.
package com.google.android.exoplayer2.drm;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/** A session manager with no DRM: p counts prepares, t is the playback looper, n the references held. */
public class b_2 {
    public int p;
    public Looper t;
    public final Set<e> n = new HashSet<>();

    /** No DRM scheme is available here, so no session is acquired. */
    public Object e(Looper playbackLooper, Object eventDispatcher, Object format, boolean placeholder) {
        return null;
    }

    /** A session reference made before the player needed it. */
    public static final class e {
        public final b_2 this$0;
        public final Object a;
        public Object b;
        public boolean c;

        public e(b_2 manager, Object a) {
            this.this$0 = manager;
            this.a = a;
        }
    }
}
