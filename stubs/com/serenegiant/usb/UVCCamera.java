// Stand-in for the UVCCamera library's camera (native libUVCCamera): there is no UVC driver here, so a camera never opens.
package com.serenegiant.usb;

import app.usb.PreviewSize;

/** e(block) opens the camera on a USB connection; without the native driver it fails with -1. */
public class UVCCamera {
    /** Default preview frame format. */
    public static int h = 1;
    /** The preview size and format the camera was made with. */
    public PreviewSize e;

    public UVCCamera(PreviewSize previewSize) {
        e = previewSize;
    }

    public int e(a_2.d_2 controlBlock) {
        return -1;
    }

    /** The controls of the open camera; none is open. */
    public UVCControl getUvcControl() {
        return null;
    }

    public void i(Size size) {
        if (e != null) e.size = size;
    }

    /** The camera's buttons would call back; there is no camera. */
    public void setButtonCallback(IButtonCallback callback) {
    }

    /** Stops the preview. */
    public void k() {
    }

    /** Closes the camera. */
    public void c(boolean wait) {
    }
}
