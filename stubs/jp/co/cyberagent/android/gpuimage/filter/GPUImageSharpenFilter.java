// Stand-in for GPUImage's GPUImageSharpenFilter (jp.co.cyberagent.android.gpuimage, native/GL, not served).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    private final float sharpness;

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }
}
