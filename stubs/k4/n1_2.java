// Stand-in for ExoPlayer 2.18's Player under its R8 name (k4.n1_2; ExoPlayer is not served): d_2 is Player.Listener with the callbacks the app's media interface implements.
package k4;

public interface n1_2 {
    interface d_2 {
        /** onRenderedFirstFrame */
        default void G() {
        }

        /** onPlayerStateChanged(playWhenReady, playbackState) */
        default void Y(boolean playWhenReady, int playbackState) {
        }

        /** onPlaybackSuppressionReasonChanged */
        default void A(int reason) {
        }

        /** onIsLoadingChanged */
        default void N(boolean isLoading) {
        }

        /** onPlaybackParametersChanged */
        default void Q(m1_2 playbackParameters) {
        }

        /** onTracksChanged */
        default void R(b2_2 tracks) {
        }

        /** onTimelineChanged */
        default void X(a2_2 timeline, int reason) {
        }

        /** onPlaybackStateChanged */
        default void b0(int playbackState) {
        }

        /** onSeekProcessed */
        default void f0() {
        }

        /** onIsPlayingChanged */
        default void z(boolean isPlaying) {
        }

        /** onPlayerError */
        default void j0(k1_2 error) {
        }
    }
}
