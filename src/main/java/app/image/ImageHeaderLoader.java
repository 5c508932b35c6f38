/*
 * Bundles the header parsers, reader, buffer pool and content resolver used to read image headers,
 * along with a lock object taken from a static field.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import app.cache.BufferPool;
import app.media2.DeviceClientHelper;

public class ImageHeaderLoader {

    public static final DeviceClientHelper sharedLock = new DeviceClientHelper();
    public final DeviceClientHelper lock;
    public final ConsumerAdapterTwo reader;
    public final BufferPool arrayPool;
    public final ContentResolver resolver;
    public final List<ImageHeaderParser> parsers;

    public ImageHeaderLoader(List<ImageHeaderParser> parsers, ConsumerAdapterTwo reader, BufferPool arrayPool, ContentResolver resolver) {
        // Every instance gets the same sharedLock object, so anything synchronized on it is
        // coordinated across all loaders.
        this.lock = sharedLock;
        this.reader = reader;
        this.arrayPool = arrayPool;
        this.resolver = resolver;
        this.parsers = parsers;
    }
}
