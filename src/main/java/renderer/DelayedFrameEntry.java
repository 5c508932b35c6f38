/*
 * Written from its caller, android.support.v4.media.MediaMessageHandler (message 4 with a delay):
 * a FrameEntry drawn at most once every delay milliseconds.
 */
package renderer;

import android.os.SystemClock;

public final class DelayedFrameEntry extends FrameEntry {
    public final int delay;
    public long nextDraw;

    public DelayedFrameEntry(Object launcher, Object target, int delay) {
        super(launcher, target);
        this.delay = delay;
    }

    @Override
    public boolean isVisible() {
        long now = SystemClock.uptimeMillis();
        if (!super.isVisible() || now < nextDraw) {
            return false;
        }
        nextDraw = now + delay;
        return true;
    }
}
