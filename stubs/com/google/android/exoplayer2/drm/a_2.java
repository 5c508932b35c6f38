// Stand-in for an ExoPlayer DRM class under its R8 name (com.google.android.exoplayer2.drm, not served); R8 pulled it into the app's code.
package com.google.android.exoplayer2.drm;

/** A DRM session: there is no DRM here, so releasing it has nothing to free. */
public class a_2 {
    public void b(Object eventDispatcher) {
    }
}
