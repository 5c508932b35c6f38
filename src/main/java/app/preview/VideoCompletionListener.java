/*
 * On playback completion, resets the finished player, calls o() on the holder of every
 * VideoPlayerListener in the dispatcher's list, then switches the preview surface's pixel format
 * twice.
 */
package app.preview;

import android.media.MediaPlayer;

import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;

import video.VideoViewHolder;

import java.util.concurrent.CopyOnWriteArrayList;

import player.VideoPlayerListener;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TaskDispatcher source;
    public final VideoViewHolder videoHolder;

    public VideoCompletionListener(TaskDispatcher source, VideoViewHolder videoHolder) {
        this.source = source;
        this.videoHolder = videoHolder;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // reset() returns the MediaPlayer to its idle state, so it must be given a source and
        // prepared again before it can replay.
        player.reset();
        // The dispatcher's target must be the CopyOnWriteArrayList its one-argument constructor
        // creates for kinds other than 17 and 19.
        for (int i = 0; i < ((CopyOnWriteArrayList) this.source.target).size(); i++) {
            VideoPlayerListener entry = (VideoPlayerListener) ((CopyOnWriteArrayList) this.source.target).get(i);
            int holderFlag = PreviewVideoHolder.l;
            entry.holder.o();
        }
        VideoViewHolder holder = this.videoHolder;
        // Toggling the pixel format forces the surface to be recreated
        holder.surfaceView.getHolder().setFormat(-1);
        holder.surfaceView.getHolder().setFormat(-2);
    }
}
