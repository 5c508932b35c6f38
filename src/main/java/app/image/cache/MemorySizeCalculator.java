/*
 * Splits the app's memory budget among an array pool, a memory cache and a bitmap pool, sized from
 * the memory class, the low-RAM flag and the screen size.
 */
package app.image.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public final int arrayPoolSize;
    public final int memoryCacheSize;
    public final int bitmapPoolSize;

    public MemorySizeCalculator(DeviceMemoryInfo memoryInfo) {
        Context context = memoryInfo.context;
        ActivityManager activityManager = memoryInfo.activityManager;
        this.arrayPoolSize =
                activityManager.isLowRamDevice() ? 2 * 1024 * 1024 : 4 * 1024 * 1024;
        int maxSize =
                activityManager.getMemoryClass()
                        * (1024 * 1024);
        boolean isLowMemoryDevice = activityManager.isLowRamDevice();
        // Example: memory class 256 on a normal device gives maxSize 268435456 and a 40% target of
        // 107374182; taking away the 4 MiB array pool leaves 103179878 available.
        int targetPoolSize = Math.round(maxSize * (isLowMemoryDevice ? 0.33f : 0.4f));
        DisplayMetrics dm = (DisplayMetrics) memoryInfo.screenSize.target;
        // Four bytes per pixel: a 1080 × 1920 screen gives 8294400, so with multiplier 1 the
        // bitmap pool is 8294400 and the memory cache, two screens' worth, is 16588800.
        float screenBytes = dm.widthPixels * dm.heightPixels * 4;
        float multiplier = memoryInfo.memoryMultiplier;
        int targetBitmapPoolSize = Math.round(screenBytes * multiplier);
        int targetMemoryCacheSize = Math.round(screenBytes * 2.0f);
        int available = targetPoolSize - this.arrayPoolSize;
        int totalTarget = targetMemoryCacheSize + targetBitmapPoolSize;
        // When both fit, as in that example (24883200 ≤ 103179878), the targets are kept;
        // otherwise available is shared in the ratio 2 : multiplier, and with multiplier 0 all of
        // it goes to the memory cache.
        if (totalTarget <= available) {
            this.memoryCacheSize = targetMemoryCacheSize;
            this.bitmapPoolSize = targetBitmapPoolSize;
        } else {
            // Split the available memory proportionally between the two pools
            float part = available / (multiplier + 2.0f);
            this.memoryCacheSize = Math.round(2.0f * part);
            this.bitmapPoolSize = Math.round(part * multiplier);
        }
        if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
            String mSize = Formatter.formatFileSize(context, memoryCacheSize);
            String bpSize = Formatter.formatFileSize(context, bitmapPoolSize);
            String asSize = Formatter.formatFileSize(context, arrayPoolSize);
            String tb = Formatter.formatFileSize(context, targetPoolSize);
            int memoryClass = activityManager.getMemoryClass();
            boolean b = activityManager.isLowRamDevice();
        }
    }
}
