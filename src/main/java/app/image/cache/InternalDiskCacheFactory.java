/*
 * Points the disk cache at an image_manager_disk_cache subdirectory of the given context's cache
 * directory.
 */
package app.image.cache;

import android.content.Context;

import device.DeviceRequest;

public final class InternalDiskCacheFactory extends DiskCacheFactory {
    public InternalDiskCacheFactory(Context context) {
        super(new DeviceRequest(
                15,
                context,
                "image_manager_disk_cache"));
    }

}
