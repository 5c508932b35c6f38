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
        return new b_2();
    }

    /** A message; sendToTarget (b) reaches no playback thread here. */
    public static class b_2 {
        public void b() {
        }
    }
}
