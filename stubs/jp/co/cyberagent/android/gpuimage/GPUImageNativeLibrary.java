// Stand-in for GPUImage's native library (jp.co.cyberagent.android.gpuimage, native, not served).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public final class GPUImageNativeLibrary {
    private GPUImageNativeLibrary() {
    }

    /** Fixes up pixels read back from GL; the stand-in renders without GL, so they need no change. */
    public static void adjustBitmap(Bitmap bitmap) {
    }
}
