// Stand-in for an ExoPlayer DRM listener under its R8 name (com.google.android.exoplayer2.drm, not served); R8 pulled it into the app's code.
package com.google.android.exoplayer2.drm;

/** Hears DRM session events for a window (int) and a media period (Object). */
public interface e {
    void S(int windowIndex, Object mediaPeriod, Exception error);

    void U(int windowIndex, Object mediaPeriod);

    void E(int windowIndex, Object mediaPeriod);

    /** The events of one window and media period; no listener can be added through the code's calls, so none is told. */
    final class a_2 {
        public final int a;
        public final Object b;

        public a_2(int a, Object b) {
            this.a = a;
            this.b = b;
        }

        public void a() {
        }

        public void b() {
        }

        public void c() {
        }

        public void e(Exception error) {
        }
    }
}
