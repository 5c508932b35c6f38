/*
 * Base of the capture writers (JpegCaptureStream, H264CaptureStream): start() arms enableCapture,
 * and the next video frame written is saved as one file.
 */
package com.lorvalin.mic.m2.util;

import com.jieli.lib.dv.control.player.Stream;
import com.lorvalin.mic.jieli.util.CaptureListener;

public abstract class CaptureStream extends AbsOutputStream {
    protected volatile boolean enableCapture;

    public CaptureStream(Stream stream) {
        super(stream);
    }

    public abstract void setOnCaptureListener(CaptureListener listener);
}
