/*
 * Six shared click listeners, told apart by the kind set in the static block (0 to 5 in field
 * order video, photo, localVideo, menu, noop, album). Only kind 3, menuListener, acts: it posts a
 * CommonEvent to the RECORDING_START channel and then to ACTIVITY_FINISH on the LiveEventBus
 * singleton. Every other kind, including 5 through the default branch, returns at once.
 */
package app.callback3;

import android.view.View;

import app.event.LiveEventBus;
import com.lorvalin.mic.common.bean.CommonEvent;

public final class GalvoLixClickListener implements View.OnClickListener {
    public static final GalvoLixClickListener albumListener;
    public static final GalvoLixClickListener localVideoListener;
    public static final GalvoLixClickListener menuListener;
    public static final GalvoLixClickListener noopListener;
    public static final GalvoLixClickListener photoListener;
    public static final GalvoLixClickListener videoListener;
    public final int kind;

    static {
        videoListener = new GalvoLixClickListener(0);
        photoListener = new GalvoLixClickListener(1);
        localVideoListener = new GalvoLixClickListener(2);
        menuListener = new GalvoLixClickListener(3);
        noopListener = new GalvoLixClickListener(4);
        albumListener = new GalvoLixClickListener(5);
    }

    public GalvoLixClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                LiveEventBus returnSceneDis = LiveEventBus.Holder.INSTANCE;
                // Both channels get an equal payload, RECORDING_START first, and each setValue
                // receives its own CommonEvent instance.
                returnSceneDis.with("RECORDING_START").setValue(new CommonEvent("Five_MILLION5"));
                returnSceneDis.with("ACTIVITY_FINISH").setValue(new CommonEvent("Five_MILLION5"));
                return;
            case 4:
                return;
            default:
                return;
        }
    }
}
