// Stand-in for ExoPlayer 2.18's ExoPlayerImpl lambdas under their R8 name (k4.i1_2; ExoPlayer is not served): d is the release-timeout listener event.
package k4;

public class i1_2 {
    public static final Object d = new Object();
}
