/*
 * Orders media entries by handing each comparison to one of two static methods, chosen by the kind
 * fixed at construction. The stored PlaybackController is passed along as the first argument of
 * either method.
 */
package com.lorvalin.mic.m2.local;

import playback.PlaybackController;

import java.util.Comparator;

public final class MediaComparator implements Comparator {
    public final int kind;
    public final PlaybackController comparatorSource;

    public MediaComparator(PlaybackController playbackController, int i) {
        this.kind = i;
        this.comparatorSource = playbackController;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int drive_path$lambda$8;
        int i = this.kind;
        PlaybackController playbackController = this.comparatorSource;
        // Kind 0 uses the picture list's file-time comparison and any other kind uses the video
        // list method. The returned int is passed back unchanged, so its sign follows whichever
        // method ran.
        switch (i) {
            case 0:
                drive_path$lambda$8 = M2LocalPictureListActivity.compareFileTime$lambda$0(playbackController, obj, obj2);
                break;
            default:
                drive_path$lambda$8 = M2LocalVideoListActivity.drive_path$lambda$8(playbackController, obj, obj2);
                break;
        }
        return drive_path$lambda$8;
    }
}
