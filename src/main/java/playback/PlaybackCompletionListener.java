/*
 * Stops and releases a MediaPlayer when it finishes, ignoring a null player; the activity argument
 * isn't kept.
 */
package playback;

import android.media.MediaPlayer;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;

public class PlaybackCompletionListener implements  MediaPlayer.OnCompletionListener {

    public PlaybackCompletionListener(PlaybackActivity activity) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != null) {
            mp.stop();
            mp.release();
        }
    }
}
