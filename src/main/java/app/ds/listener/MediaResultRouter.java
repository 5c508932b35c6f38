/*
 * Routes a result value to one of three screens, with one shared instance for each. Mode 0 casts
 * the value to String in the same way as PlayingResultListener. Modes 1 and 2 pass the value on as
 * Void to a static handler on the GP camera picture screen or the local video screen.
 */
package app.ds.listener;

import app.callback.ResultCallback;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.gpcam.M2GPCamPicActivity;
import com.lorvalin.mic.m2.local.M2LocalVideoActivity;

public final class MediaResultRouter
implements ResultCallback {
    public static final MediaResultRouter playingInstance = new MediaResultRouter(0);
    public static final MediaResultRouter gpCamInstance = new MediaResultRouter(1);
    public static final MediaResultRouter localVideoInstance = new MediaResultRouter(2);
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
            case 1:
                M2GPCamPicActivity.onPicResult((Void)value);
                break;
            // Every mode other than 0 and 1 reaches this branch, not only 2.
            default:
                M2LocalVideoActivity.onShareTipDismissed((Void)value);
                break;
        }
    }
}
