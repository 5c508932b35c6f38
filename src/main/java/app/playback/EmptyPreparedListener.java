/*
 * Ijk player prepared listener that takes no action when the player reports it is prepared.
 */
package app.playback;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class EmptyPreparedListener implements IMediaPlayer.OnPreparedListener {
    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener
    public final void onPrepared(IMediaPlayer iMediaPlayer) {
    }
}
