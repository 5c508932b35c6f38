/*
 * No-op transformation: transform returns the input resource unchanged for any output size.
 * updateDiskCacheKey writes nothing, so it adds no bytes to a cache key. One shared instance is
 * exposed as INSTANCE.
 */
package image.decode2;

import android.content.Context;

import image.decode.ResourceTransformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
