// Stand-in for ExoPlayer 2.18's DecoderCounters (ExoPlayer is not served): type only.
package com.google.android.exoplayer2.decoder;

public class DecoderCounters {
}
