// Stand-in for ExoPlayer 2.18's Player (ExoPlayer is not served): the listener the app implements.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.video.VideoSize;

public interface Player {
    /** Every callback defaults to doing nothing. */
    interface Listener {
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

        default void onAvailableCommandsChanged(Object availableCommands) {
        }

        default void f0() {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void j0(PlaybackException error) {
        }

        default void z(boolean isPlaying) {
        }
    }
}
