// Stand-in for ExoPlayer 2.18's DecoderCounters under its R8 name (n4.e; ExoPlayer is not served): type only.
package n4;

public class e {
}
