package com.lorvalin.mic.jieli.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes pictures from files (the MX local picture editor reads the shown file through it). */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    /** The picture at path at full size, or null when it can't be read. */
    public static Bitmap decode(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
