// Stand-in for ExoPlayer 2.18's Timeline under its R8 name (k4.a2_2; ExoPlayer is not served): only passed to listeners.
package k4;

public class a2_2 {
}
