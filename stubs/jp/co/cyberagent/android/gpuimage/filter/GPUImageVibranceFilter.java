// Stand-in for GPUImage's GPUImageVibranceFilter (jp.co.cyberagent.android.gpuimage, native/GL, not served).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageVibranceFilter extends GPUImageFilter {
    private final float vibrance;

    public GPUImageVibranceFilter(float vibrance) {
        this.vibrance = vibrance;
    }
}
