/*
 * Holds a run of text between start and end together with the controller it came from, and
 * iterates over itself through a TextSpanRangeIterator.
 */
package app.span;

import playback.PlaybackController;

import java.util.Iterator;

public final class TextSpanRange implements iteration.ElementSource
{
    public final CharSequence text;
    public final int start;
    public final int end;
    public final PlaybackController source;

    /**
     * The source argument is a SpanController but is stored in the PlaybackController field, so
     * SpanController must be a PlaybackController type.
     */
    public TextSpanRange(String textString, int start, int end, SpanController source)
    {
        this.text = textString;
        this.start = start;
        this.end = end;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator object bound to this same range.
        return new TextSpanRangeIterator(this);
    }
}
