// Stand-in for ExoPlayer 2.18's Tracks under its R8 name (k4.b2_2; ExoPlayer is not served): only passed to listeners.
package k4;

public class b2_2 {
}
