/*
 * Consumer that invokes a function for kind 0 and otherwise steps a ScreenshotUtil by measuring
 * the recycler's visible items.
 */
package playback;

import com.lorvalin.mic.note.util.ScreenshotUtil;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class ScreenshotConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ScreenshotConsumer(Object value, int kind) {
        this.kind = kind;
        this.target = value;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                ScreenshotUtil screenshotUtil = (ScreenshotUtil) this.target;
                // canScrollVertically(1) asks whether content remains below, so true is passed
                // while more rows can scroll in and false once at the bottom.
                if (screenshotUtil.recyclerView.canScrollVertically(1)) {
                    screenshotUtil.measureVisibleItems(screenshotUtil.recyclerView, true);
                } else {
                    screenshotUtil.measureVisibleItems(screenshotUtil.recyclerView, false);

                    // At the bottom, lastPosition is raised to at least 1920: 1500 becomes 1920
                    // and 2400 stays.
                    if (screenshotUtil.lastPosition < 1920) {
                        screenshotUtil.lastPosition = 1920;
                    }
                    return;
                }
        }
    }

}
