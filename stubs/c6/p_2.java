// Stand-in for ExoPlayer 2.18's VideoSize under its R8 name (c6.p_2; ExoPlayer is not served): type only.
package c6;

public class p_2 {
}
