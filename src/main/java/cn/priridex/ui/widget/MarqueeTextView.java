/*
 * A text view that scrolls its content horizontally with a linear Scroller when autoMarquee is on
 * and the text is wider than the space inside the padding. onTextChanged decides whether to start
 * a run. startMarquee launches one pass from offset to the text's end, and computeScroll, called
 * on each frame, either ends the run after one pass in once mode or starts another pass. The
 * running flag ties these together: it is set before startMarquee, which does nothing without it,
 * and cleared by stopMarquee.
 */
package cn.priridex.ui.widget;

import android.graphics.Rect;
import android.text.TextPaint;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public Scroller scroller;
    public ScrollMode scrollMode;
    public boolean running;
    public int textWidth;
    public int offset;
    public boolean autoMarquee;
    public int duration;

    protected MarqueeTextView() {
        super(null);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Empty text always stops scrolling. A change while a run is in progress leaves the
        // current pass alone, even if the new text would fit.
        if (text.length() <= 0) {
            stopMarquee();
            return;
        }
        if (running) {
            return;
        }
        // getWidth() > 0 skips text set before layout, when there is no available width to compare
        // with. measureText compares advance width, while the scroll distance below uses the glyph
        // bounds.
        if (autoMarquee && getWidth() > 0 && getPaint().measureText(getText().toString()) > getAvailableWidth()) {
            if (running) {
                return;
            }
            TextPaint textPaint = getPaint();
            Rect rect = new Rect();
            String str = getText().toString();
            textPaint.getTextBounds(str, 0, str.length(), rect);
            textWidth = rect.width();
            // Empty bounds, for example on whitespace-only text, leave nothing to scroll and would
            // make the duration ratio in startMarquee undefined.
            if (textWidth <= 0) {
                return;
            }
            this.offset = 0;
            running = true;
            startMarquee();
            return;
        }
        stopMarquee();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller == null) {
            return;
        }
        // The end of a pass only matters while running. After stopMarquee, the zero-length scroll
        // finishes with running false, so nothing restarts.
        if (scroller.isFinished() && running) {
            if (scrollMode == ScrollMode.once) {
                stopMarquee();
                return;
            }
            // A negative scroll offset puts the text one view width to the right, so the next pass
            // starts with the text coming in from the right edge.
            offset = -getWidth();
            startMarquee();
        }
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setScrollMode(ScrollMode mode) {
        this.scrollMode = mode;
    }

    public void setAutoMarquee(boolean auto) {
        this.autoMarquee = auto;
    }

    private int getAvailableWidth() {
        return (getWidth() - getPaddingLeft()) - getPaddingRight();
    }

    public final void startMarquee() {
        if (!this.running) {
            return;
        }
        // Lets the text lay out on one unwrapped line wider than the view, which the scroll needs.
        setHorizontallyScrolling(true);
        if (this.scroller == null) {
            this.scroller = new Scroller(getContext(), new LinearInterpolator());
            // Hands the scroller to TextView, whose computeScroll applies its position on each
            // frame.
            setScroller(this.scroller);
        }
        // The distance runs from offset to the text's end. The first pass goes 0 to textWidth.
        // Later passes start at minus the view width, so a 300 px view and an 800 px text scroll
        // 1100 px.
        int width = this.textWidth - this.offset;
        // Duration scales with distance, so the speed stays at duration ms per textWidth. With
        // duration 5000, 1100 px of an 800 px text takes 5000 * 1100 / 800 = 6875 ms.
        int duration = Double.valueOf((this.duration * width * 1.0d) / this.textWidth).intValue();
        Scroller scroller = this.scroller;
        scroller.startScroll(offset, 0, width, 0, duration);
        width = getWidth();
        invalidate();
    }

    public final void stopMarquee() {
        if (scroller == null) {
            return;
        }
        if (running) {
            running = false;
            offset = 0;
            // A zero-distance, zero-duration scroll to 0 returns the view to its unscrolled
            // position and marks the scroller finished.
            this.scroller.startScroll(0, 0, 0, 0, 0);
        }
    }

    public enum ScrollMode {
        forver,
        once
    }


}
