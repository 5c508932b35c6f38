// Stand-in for ExoPlayer 2.18's SimpleExoPlayer under its R8 name (k4.w1_2; ExoPlayer is not served): the fields the app's release code reads.
package k4;

public class w1_2 {
    /** The player's constructor gate; a() waits until it is open (the stand-in is always open). */
    public final Gate c = new Gate();
    /** The player implementation the calls are forwarded to. */
    public final i0_2 b;

    public w1_2(i0_2 b) {
        this.b = b;
    }

    public static class Gate {
        public void a() {
        }
    }
}
