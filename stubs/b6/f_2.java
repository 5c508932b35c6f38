// Stand-in for ExoPlayer 2.18's Consumer under its R8 name (b6.f_2; ExoPlayer is not served): type only.
package b6;

public interface f_2 {
    void accept(Object value);
}
