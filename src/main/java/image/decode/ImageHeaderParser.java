/*
 * Contract for reading an image's type from a buffer or a stream, and its orientation from a
 * stream, with an ArrayPool passed in as the byte array pool for that read.
 */
package image.decode;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageHeaderParser {

    ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;
    int getOrientation(InputStream inputStream, ArrayPool byteArrayPool) throws IOException;
    ImageType getTypeFromStream(InputStream inputStream) throws IOException;
}
