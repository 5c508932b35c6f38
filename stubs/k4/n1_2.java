// Stand-in for ExoPlayer 2.18's Player under its R8 name (k4.n1_2; ExoPlayer is not served): the listener the app implements.
package k4;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

public interface n1_2 {
    /** Player.Listener; every callback defaults to doing nothing. */
    interface d_2 {
        default void A(int reason) {
        }

        default void G() {
        }

        default void N(boolean loading) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters parameters) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void Y(boolean playWhenReady, int playbackState) {
        }

        default void b0(int state) {
        }

        default void c0(Object availableCommands) {
        }

        default void f0() {
        }

        default void j(c6.p_2 videoSize) {
        }

        default void j0(PlaybackException error) {
        }

        default void z(boolean isPlaying) {
        }
    }
}
