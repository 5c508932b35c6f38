/*
 * A click listener whose behaviour is chosen by a fixed id, with one shared instance for each id
 * from 0 to 3 so callers reuse them instead of constructing new ones.
 */
package app.galvolix.listeners;

import android.view.View;

import app.event.LiveEventBus;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.digitalcameras.local.GalvoLixLocalVideoActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalVideoAcitivity;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;

public final class ClickHandler implements View.OnClickListener {
    public final int clickId;
    public static final ClickHandler galvoLixVideoClick = new ClickHandler(0);
    public static final ClickHandler mainMenuClick = new ClickHandler(1);
    public static final ClickHandler tw2VideoClick = new ClickHandler(2);
    public static final ClickHandler mxVideoClick = new ClickHandler(3);

    public ClickHandler(int clickId) {
        this.clickId = clickId;
    }

    @Override
    public final void onClick(View view) {
        // Ids outside 0 to 2 fall through to the default branch, as id 3 does.
        switch (this.clickId) {
            case 0:
                int defaultPosition = GalvoLixLocalVideoActivity.DEFAULT_POSITION;
                return;
            case 1:
                LiveEventBus eventBus = LiveEventBus.INSTANCE;
                // Both channels receive an event with the same payload, the recording start event
                // set first and the activity finish event second.
                eventBus.channel("RECORDING_START").setValue(new CommonEvent("Five_MILLION6"));
                eventBus.channel("ACTIVITY_FINISH").setValue(new CommonEvent("Five_MILLION6"));
                return;
            case 2:
                int defaultValue = TW2LocalVideoAcitivity.DEFAULT_INT;
                return;
            default:
                int code = MxLocalVideoAcitivity.requestCode;
        }

    }
}
