/*
 * A transformation with a cache key that maps one resource to another at a target size.
 */
package image.decode;

import resource.Resource;

public interface ResourceTransformation extends CacheKey {
    Resource transform(android.content.Context glide, Resource resource, int i, int i2);
}
