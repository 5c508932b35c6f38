// Stand-in for ExoPlayer 2.18's Consumer (ExoPlayer is not served): a consumer of one event object.
package com.google.android.exoplayer2.util;

public interface Consumer {
    void accept(Object value);
}
