/*
 * Creates the DiskCache under the app's cache directory, using the name held in config as a
 * subdirectory when one is given.
 */
package app.image.cache;

import android.content.Context;

import java.io.File;

import disk.DiskCache;
import device.DeviceRequest;

public abstract class DiskCacheFactory {
    /**
     * 262144000 bytes is 250 MiB (250 × 1024 × 1024), the size limit given to every DiskCache
     * created here.
     */
    public final long maxSize = 262144000L;

    public final DeviceRequest config;

    public DiskCacheFactory(DeviceRequest deviceRequest) {
        this.config = deviceRequest;
    }

    public final DiskCache createDiskCache() {
        DeviceRequest deviceRequest = this.config;
        Context appContext = (Context) deviceRequest.context;
        File cacheDir = appContext.getCacheDir();
        File applyDirectoryName = null;
        if (cacheDir != null) {
            if ((String) deviceRequest.name != null) {
                applyDirectoryName = new File(cacheDir, (String) deviceRequest.name);
            } else {
                applyDirectoryName = cacheDir;
            }
        }
        if (applyDirectoryName == null) {
            return null;
        } else if (applyDirectoryName.isDirectory() || applyDirectoryName.mkdirs()) {
            return new DiskCache(applyDirectoryName, this.maxSize);
        } else {
            return null;
        }
    }
}
