/*
 * PlayerCallback implementation with no members; the activity passed in isn't kept.
 */
package playback;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;

import app.recorder.PlayerCallback;

public class PlaybackPlayerCallback implements PlayerCallback {

    public PlaybackPlayerCallback(PlaybackActivity activity) {

    }

}
