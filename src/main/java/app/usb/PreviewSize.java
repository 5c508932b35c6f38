/*
 * A mutable pair of a preview Size and a format code that can be copied with clone.
 */
package app.usb;

import androidx.annotation.NonNull;

import com.serenegiant.usb.Size;

public class PreviewSize implements Cloneable {
    public Size size;
    public int format;

    public PreviewSize() {}
    public PreviewSize(Size size, int format) {
        this.size = size;
        this.format = format;
    }

    @NonNull
    @Override
    public Object clone() {
        // Object.clone makes a shallow copy, so the clone shares the same Size instance as the
        // original.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return new PreviewSize(this.size, this.format);
        }
    }
}
