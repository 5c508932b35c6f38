// Stand-in for ExoPlayer's SlowMotionData (com.google.android.exoplayer2, not served); R8 pulled its Segment into the app's comparators.
package com.google.android.exoplayer2.metadata.mp4;

public class SlowMotionData {
    /** One slowed stretch of a video: from a to b (ms), slowed by c. */
    public static final class Segment {
        public final long a;
        public final long b;
        public final int c;

        public Segment(long a, long b, int c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
