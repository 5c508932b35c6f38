// Stand-in for an ExoPlayer DRM session manager under its R8 name (com.google.android.exoplayer2.drm, not served); R8 pulled it into the app's code.
package com.google.android.exoplayer2.drm;

public interface f_2 {
    /** A reference to a session that is released when no longer needed. */
    interface b_2 {
        void release();

        /** The reference that holds nothing. */
        static void a() {
        }
    }
}
