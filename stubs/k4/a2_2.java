// Stand-in for ExoPlayer 2.18's Timeline under its R8 name (k4.a2_2; ExoPlayer is not served): type only.
package k4;

public class a2_2 {
}
