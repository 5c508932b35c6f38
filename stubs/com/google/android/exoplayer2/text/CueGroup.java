// Stand-in for ExoPlayer 2.18's CueGroup (ExoPlayer is not served): EMPTY_TIME_ZERO is the empty group.
package com.google.android.exoplayer2.text;

public class CueGroup {
    public static final CueGroup EMPTY_TIME_ZERO = new CueGroup();
}
