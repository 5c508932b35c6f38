/*
 * Result callback for the playing screens, with one shared instance per screen chosen by mode.
 * Both branches cast the value to String, so a value of any other type throws ClassCastException
 * whichever instance receives it.
 */
package app.ds.listener;

import app.callback.ResultCallback;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

public final class PlayingResultListener
implements ResultCallback {
    public static final PlayingResultListener dsInstance = new PlayingResultListener(0);
    public static final PlayingResultListener tw2Instance = new PlayingResultListener(1);
    // 0 = DS playing screen, otherwise TW2 playing screen
    public final int mode;

    /**
     * Any mode other than 0 takes the TW2 branch, so only 0 and 1 are used by the shared
     * instances.
     */
    public PlayingResultListener(int n) {
        this.mode = n;
    }

    @Override
    public final void onResult(Object value) {
        switch (this.mode) {
            case 0:
                String result = (String)value;
                int modeName = SelsaRexActivity.DEFAULT_MODE;
                break;
            default:
                String result2 = (String)value;
                int modeName2 = TW2PlayingActivity.DEFAULT_INDEX;
                break;
        }
    }
}
