/*
 * Contract for testing whether a source can be decoded and then decoding it at a target width and
 * height.
 */
package image.decode;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {
    Resource decode(Object obj, int i, int i2, Options options) throws IOException;
    boolean handles(Object obj, Options options) throws IOException;
}
