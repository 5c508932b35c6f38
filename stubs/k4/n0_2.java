// Stand-in for ExoPlayer 2.18's ExoPlayerLibraryInfo under its R8 name (k4.n0_2; ExoPlayer is not served): the registered module list the release log prints.
package k4;

public class n0_2 {
    public static String b = "goog.exo.core";
}
