/*
 * Returning false from onPartialImage makes ImageDecoder abort the decode and throw the
 * DecodeException instead of returning a partially decoded image.
 */
package image.decode2;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
