/*
 * Handles frames delivered through OnFrameListener for the playback activity. Paths ending in
 * ".AVI" or ".avi" go through thumbQueueHolder handling. Other frames go to a FrameCodec that is
 * created on first use and wired to the activity's frameCodecListener. When the codec rejects a
 * frame, or the data or info is missing, the holder advances and the thumbnail queue is cleared if
 * entries remain.
 */
package com.lorvalin.mic.jieli.activity;

import android.text.TextUtils;

import com.jieli.lib.dv.control.model.PictureInfo;
import com.jieli.lib.dv.control.player.OnFrameListener;
import com.jieli.media.codec.FrameCodec;

import log.Logger;

public class PlaybackFrameListener implements OnFrameListener {
    public final PlaybackActivityBridge owner;

    public PlaybackFrameListener(PlaybackActivityBridge owner) {
        this.owner = owner;
    }

    @Override
    public void onFrame(byte[] data, PictureInfo info) {
        if (info != null && !TextUtils.isEmpty(info.getPath()) && (info.getPath().endsWith(".AVI") || info.getPath().endsWith(".avi"))) {
            PlaybackActivity activity = owner.owner;
            // When the holder has no next entry, the queue is cleared and the path is logged.
            if (activity.thumbQueueHolder.pollRecord() == null) {
                activity.clearThumbnailQueue();
                Logger.log("saveBitmapAndUpdateUI", "saveBitmapAndUpdateUI" + info.getPath());
                return;
            }
            if (activity.thumbQueueHolder.isEmpty2()) {
                activity.clearThumbnailQueue();
            }
            return;
        }
        PlaybackActivity activity = owner.owner;
        // The codec is created lazily, once, and its listener is set only at that moment.
        if (activity.frameCodec == null) {
            activity.frameCodec = new FrameCodec();
            PlaybackActivity activity2 = owner.owner;
            activity2.frameCodec.c(activity2.frameCodecListener);
        }
        if (data != null && info != null) {
            int width = info.getWidth();
            int height = info.getHeight();
            // Non-positive sizes fall back to 640 by 480 and an empty path to "no path"; width 0
            // with height 720 is passed as 640 by 720.
            if (!owner.owner.frameCodec.a(data, width <= 0 ? 640 : width, height <= 0 ? 480 : height, TextUtils.isEmpty(info.getPath()) ? "no path" : info.getPath())) {
                owner.owner.thumbQueueHolder.pollRecord();
                if (owner.owner.thumbQueueHolder.isEmpty2()) {
                    owner.owner.clearThumbnailQueue();
                }
            }
        } else {
            owner.owner.thumbQueueHolder.pollRecord();
            if (owner.owner.thumbQueueHolder.isEmpty2()) {
                owner.owner.clearThumbnailQueue();
            }
        }
    }
}
