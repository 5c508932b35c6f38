/*
 * A click listener whose action depends on the mode given at construction, with one shared
 * instance per mode in the constants. Mode 0 does nothing, mode 1 posts a finish event, and every
 * other mode posts a recording-start event. Both events go through the app event bus.
 */
package app.album2;


import app.event.LiveEventBus;
import android.view.View;


import com.lorvalin.mic.common.bean.CommonEvent;

public final class ClickActionListener implements View.OnClickListener {
    public static final ClickActionListener IDLE_CLICK = new ClickActionListener(0);
    public static final ClickActionListener FINISH_CLICK = new ClickActionListener(1);
    public static final ClickActionListener RECORD_CLICK = new ClickActionListener(2);

    public final int mode;

    public ClickActionListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                // Publishes CommonEvent "ivLight0" on the "ACTIVITY_FINISH" channel. No mode reads
                // the clicked view.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(new CommonEvent("ivLight0"));
                return;
            // Mode 2 and any unknown mode land here and publish "TOUCH" on "RECORDING_START".
            default:
                LiveEventBus.get("RECORDING_START").setValue(new CommonEvent("TOUCH"));
                return;
        }
    }
}
