/*
 * Response callback for the playback activity. onResponse casts every response to Integer and
 * hands it to handleResponse, where kind decides the effect.
 */
package app.playback;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.jieli.lib.dv.control.connect.response.SendResponse;

public final class PlaybackResponseHandler implements SendResponse {

    public final int kind;
    public final PlaybackActivity activity;

    public PlaybackResponseHandler(PlaybackActivity playbackActivity, int id) {
        this.kind = id;
        this.activity = playbackActivity;
    }

    public final void handleResponse(Integer num) {
        int kind = this.kind;
        PlaybackActivity activity = this.activity;
        switch (kind) {
            // Kind 0 only unboxes the value, so a null response throws NullPointerException and
            // any other value is ignored.
            case 0:
                num.intValue();
                break;
            case 1:
                // Kind 1 empties the thumbnail queue whenever the response is not 1.
                if (num.intValue() != 1) {
                    ((java.util.Queue) activity.thumbQueueHolder.buffer).clear();
                    break;
                }
                break;
            default:
                // Other kinds move the work to the UI thread, passing 3, this handler and the
                // value to i_2.
                activity.runOnUiThread(new android.support.v4.media.i_2(3, this, num));
                break;
        }
    }

    @Override
    public final void onResponse(Integer obj) {
        switch (kind) {
            case 0:
                handleResponse((Integer)obj);
                return;
            case 1:
                handleResponse((Integer)obj);
                return;
            default:
                handleResponse((Integer)obj);
                return;
        }
    }
}
