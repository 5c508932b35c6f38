// Stand-in for ExoPlayer 2.18's SystemHandlerWrapper under its R8 name (b6.f0_2; ExoPlayer is not served): sendEmptyMessage (e) and removeCallbacksAndMessages (b).
package b6;

public class f0_2 {
    public boolean e(int what) {
        return true;
    }

    public void b() {
    }

    /** obtainMessage(what, obj) */
    public b_2 i(int what, Object obj) {
        return new b_2(this, what, obj);
    }

    /** A message of this handler; b() sends it. */
    public static class b_2 {
        public final f0_2 target;
        public final int what;
        public final Object obj;

        public b_2(f0_2 target, int what, Object obj) {
            this.target = target;
            this.what = what;
            this.obj = obj;
        }

        public void b() {
            target.e(what);
        }
    }
}
