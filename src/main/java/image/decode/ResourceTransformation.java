/*
 * A transformation with a cache key that maps one resource to another at a target size.
 */
package image.decode;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation extends com.bumptech.glide.load.Key {
    Resource transform(android.content.Context glide, Resource resource, int i, int i2);
}
