// Stand-in for ExoPlayer 2.18's PlaybackException under its R8 name (k4.k1_2; ExoPlayer is not served).
package k4;

public class k1_2 extends Exception {
    public k1_2(String message) {
        super(message);
    }
}
