// Stand-in for ExoPlayer 2.18's MediaMetadata (ExoPlayer is not served): type only.
package com.google.android.exoplayer2;

public class MediaMetadata {
}
