// Stand-in for an ExoPlayer 2.18 UI view under its R8 name (y6.j_2; ExoPlayer is not served): the field and inner type the app sets.
package y6;

public class j_2 {
    public a_2 D;

    public class a_2 {
    }
}
