/*
 * Ijk player error listener that prints a line and returns true, so every error counts as handled
 * whatever its codes.
 */
package app.playback;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PlaybackErrorListener implements IMediaPlayer.OnErrorListener {
    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnErrorListener
    public final boolean onError(IMediaPlayer iMediaPlayer, int i, int i2) {
        System.out.println("PlaybackActivity -- onError");
        return true;
    }
}
