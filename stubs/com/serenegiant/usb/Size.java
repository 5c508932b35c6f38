// Stand-in for the UVCCamera library's frame size: b is the width, c the height.
package com.serenegiant.usb;

public class Size {
    public int b;
    public int c;

    public Size(int width, int height) {
        b = width;
        c = height;
    }

    @Override
    public String toString() {
        return b + "x" + c;
    }
}
