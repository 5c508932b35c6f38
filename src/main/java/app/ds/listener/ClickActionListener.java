/*
 * Handles clicks for several screens through one class, with type picking the action. Three shared
 * instances are kept as static fields for types 0, 1 and 2. Type 1 posts a CommonEvent carrying
 * "Five_MILLION4" on LiveEventBus's EventBus2, first to the RECORDING_START channel and then to
 * ACTIVITY_FINISH.
 */
package app.ds.listener;

import android.view.View;

import app.event.LiveEventBus;
import com.lorvalin.mic.common.bean.CommonEvent;

public final class ClickActionListener implements View.OnClickListener {

    public final int type;

    /**
     * These instances are shared: type is final and the class holds no other state, so one
     * instance can serve any number of views.
     */
    public static final ClickActionListener localVideoListener = new ClickActionListener(0);
    public static final ClickActionListener recordingListener = new ClickActionListener(1);
    public static final ClickActionListener finishListener = new ClickActionListener(2);

    public ClickActionListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                break;
            }
            case 1: {
                LiveEventBus bus = LiveEventBus.Holder.INSTANCE;
                bus.getChannel("RECORDING_START").setValue(new CommonEvent("Five_MILLION4"));
                bus.getChannel("ACTIVITY_FINISH").setValue(new CommonEvent("Five_MILLION4"));
                break;
            }
            default: {
                break;
            }
        }
    }
}
