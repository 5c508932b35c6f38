// Stand-in for ExoPlayer 2.18's Tracks (2.17's TracksInfo; ExoPlayer is not served): type only.
package com.google.android.exoplayer2;

public class Tracks {
}
