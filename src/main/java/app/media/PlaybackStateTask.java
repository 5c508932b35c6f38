/*
 * Carries one player state change onto a handler and turns it into calls on the owner's jzvd view.
 * State 2 moves the view to preparing and posts the owner's progressRunnable. State 3 marks it
 * playing only when playWhenReady is true. State 4 reports completion, and any other state does
 * nothing.
 */
package app.media;

import java.util.Objects;

public final class PlaybackStateTask implements Runnable {
    public final PlayerMediaInterface owner;
    public final int playbackState;
    public final boolean playWhenReady;

    @Override
    public final void run() {
        PlayerMediaInterface owner = this.owner;
        int playbackState = this.playbackState;
        boolean playWhenReady = this.playWhenReady;
        Objects.requireNonNull(owner);
        if (playbackState != 2) {
            if (playbackState != 3) {
                if (playbackState == 4) {
                    owner.jzvd.onCompletion();
                }
            } else if (playWhenReady) {
                owner.jzvd.onStatePlaying();
            }
        } else {
            owner.jzvd.onStatePreparingPlaying();
            owner.handler.post(owner.progressRunnable);
        }
    }

    public PlaybackStateTask(PlayerMediaInterface owner, int playbackState, boolean playWhenReady) {
        this.owner = owner;
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
    }
}
