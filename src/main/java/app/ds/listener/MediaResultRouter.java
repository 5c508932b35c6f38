/*
 * Receives the playing screen's file-check result through one shared instance. Mode 0 casts the
 * value to String in the same way as PlayingResultListener.
 */
package app.ds.listener;

import app.callback.ResultCallback;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;

public final class MediaResultRouter
implements ResultCallback {
    public static final MediaResultRouter playingInstance = new MediaResultRouter(0);
    // selects which screen receives the result
    public final int mode;

    public MediaResultRouter(int n) {
        this.mode = n;
    }

    @Override
    public final void onResult(Object value) {
        switch (this.mode) {
            case 0:
                String result = (String)value;
                int modeName = SelsaRexActivity.DEFAULT_MODE;
                break;
        }
    }
}
