// Stand-in for the JieLi media codec: decodes a cover frame the device sent (JPEG here) into a picture.
package com.jieli.media.codec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class FrameCodec {
    /** The listener type the app hands to c. */
    public interface b_2 {
    }

    private b_2 listener;
    private Bitmap last;

    public void c(b_2 listener) {
        this.listener = listener;
    }

    /** Decodes the frame of the file at path; false when it is no picture. */
    public boolean a(byte[] data, int width, int height, String path) {
        last = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        return last != null;
    }

    public boolean a(String path, int width, byte[] data, int height) {
        return a(data, width, height, path);
    }

    /** Releases the codec. */
    public void b() {
        listener = null;
        last = null;
    }
}
