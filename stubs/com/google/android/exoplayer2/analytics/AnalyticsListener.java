// Stand-in for ExoPlayer 2.18's AnalyticsListener (ExoPlayer is not served): the callbacks the app's dispatchers call, all empty by default.
package com.google.android.exoplayer2.analytics;

import java.util.List;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.text.CueGroup;

public interface AnalyticsListener {
    class EventTime {
        public final long realtimeMs = android.os.SystemClock.elapsedRealtime();
    }

    default void H(EventTime eventTime, int type, DecoderCounters counters) {
    }

    default void onCues(EventTime eventTime, List cues) {
    }

    default void onCues(EventTime eventTime, CueGroup cueGroup) {
    }

    default void a0(EventTime eventTime, DecoderCounters counters) {
    }

    default void c(EventTime eventTime, MediaMetadata metadata) {
    }

    default void c0(EventTime eventTime, int type, DecoderCounters counters) {
    }

    default void onPlayerReleased(EventTime eventTime) {
    }

    default void y(EventTime eventTime, PlaybackException error) {
    }

    default void z(EventTime eventTime, DecoderCounters counters) {
    }
}
