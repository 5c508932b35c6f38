/*
 * Gathers what MemorySizeCalculator needs: context, ActivityManager, display metrics, and
 * memoryMultiplier, the number of full-screen images' worth of bytes given to the bitmap pool.
 */
package app.image.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.preview.TaskDispatcher;

public final class DeviceMemoryInfo {
    public static final int bytesPerPixel;

    public final Context context;
    public final ActivityManager activityManager;
    public final TaskDispatcher screenSize;
    public float memoryMultiplier;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // 4 below API 26, 1 from API 26 on.
        bytesPerPixel = sdkInt < 26 ? 4 : 1;
    }
    public DeviceMemoryInfo(Context context) {
        this.memoryMultiplier = (float) bytesPerPixel;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.screenSize = new TaskDispatcher( 13, context.getResources().getDisplayMetrics());
        int sdkInt = Build.VERSION.SDK_INT;
        // Low-RAM devices on API 26 and later get a multiplier of 0, so the calculator gives them
        // no bitmap pool.
        if (sdkInt >= 26 && activityManager.isLowRamDevice()) {
            this.memoryMultiplier = 0f;
        }
    }
}
