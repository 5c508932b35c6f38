/*
 * When the Ijk player finishes, this listener prints a line and makes the activity's play button
 * visible again (0 is View.VISIBLE).
 */
package app.playback;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PlaybackCompletionListener implements IMediaPlayer.OnCompletionListener {
    public final PlaybackActivity activity;

    public PlaybackCompletionListener(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnCompletionListener
    public final void onCompletion(IMediaPlayer iMediaPlayer) {
        System.out.println("PlaybackActivity -- onCompletion");
        this.activity.playButton.setVisibility(0);
    }
}
