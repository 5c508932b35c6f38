// Stand-in for an ExoPlayer UI class under its R8 name (com.google.android.exoplayer2.ui, not served); R8 pulled its c_3 into the app's comparators.
package com.google.android.exoplayer2.ui;

public class c_2 {
    /** An entry the comparators order by a or b, then c, then d. */
    public static final class c_3 {
        public final int a;
        public final int b;
        public final String c;
        public final String d;

        public c_3(int a, int b, String c, String d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
