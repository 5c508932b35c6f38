// Stand-in for ExoPlayer 2.18's Timeline (ExoPlayer is not served): type only.
package com.google.android.exoplayer2;

public class Timeline {
}
