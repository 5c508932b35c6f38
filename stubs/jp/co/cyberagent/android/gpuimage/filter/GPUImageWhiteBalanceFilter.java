// Stand-in for GPUImage's GPUImageWhiteBalanceFilter (jp.co.cyberagent.android.gpuimage, native/GL, not served).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    private final float temperature;
    private final float tint;

    public GPUImageWhiteBalanceFilter(float temperature, float tint) {
        this.temperature = temperature;
        this.tint = tint;
    }
}
