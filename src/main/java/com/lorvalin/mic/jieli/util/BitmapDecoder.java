/*
 * Media type checks on a MIME type string such as "video/mp4"; null or empty is neither.
 */
package com.lorvalin.mic.jieli.util;

public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
