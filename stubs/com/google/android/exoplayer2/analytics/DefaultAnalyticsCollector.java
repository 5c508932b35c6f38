// Stand-in for ExoPlayer 2.18's DefaultAnalyticsCollector (ExoPlayer is not served): event times and listeners.
package com.google.android.exoplayer2.analytics;

import android.util.SparseArray;

import com.google.android.exoplayer2.util.ListenerSet;

public class DefaultAnalyticsCollector {
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
    public ListenerSet listeners = new ListenerSet();

    public AnalyticsListener.EventTime generateCurrentPlayerMediaPeriodEventTime() {
        return new AnalyticsListener.EventTime();
    }
}
