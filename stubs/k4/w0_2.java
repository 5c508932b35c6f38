// Stand-in for ExoPlayer 2.18's MediaMetadata under its R8 name (k4.w0_2; ExoPlayer is not served): type only.
package k4;

public class w0_2 {
}
