/*
 * Handles MediaPlayer completion in one of two ways, picked by the mode given to the constructor.
 * Mode 0 stops and releases the finished player. Any other mode resets the PreviewAudioHolder held
 * in target.
 */
package app.playback;

import android.media.MediaPlayer;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;

public final class CompletionHandler implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final Object target;

    public CompletionHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (mode) {
            case 0:
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    return;
                }
                return;
            default:
                // For any mode other than 0, target must be a PreviewAudioHolder, or this cast
                // throws ClassCastException.
                PreviewAudioHolder previewAudioHolder = (PreviewAudioHolder) target;
                int i = PreviewAudioHolder.v;
                previewAudioHolder.h.removeCallbacks(previewAudioHolder.r);
                previewAudioHolder.o();
                previewAudioHolder.n(true);
                return;
        }
    }
}
