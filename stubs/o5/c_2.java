// Stand-in for ExoPlayer 2.18's CueGroup under its R8 name (o5.c_2; ExoPlayer is not served): b is the empty group.
package o5;

public class c_2 {
    public static final c_2 b = new c_2();
}
