/*
 * One row of the local album lists: a day header (media null, time = that day's start) or a
 * photo/video (media set, index = its position inside its day group).
 */
package com.lorvalin.mic.album.bean;

import com.lorvalin.mic.common.db.MediaEntity;

public class MediaItem {
    private final MediaEntity media;
    private final long time;
    private final int index;

    public MediaItem(MediaEntity media, long time, int index) {
        this.media = media;
        this.time = time;
        this.index = index;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public long getTime() {
        return time;
    }

    public int getIndex() {
        return index;
    }
}
