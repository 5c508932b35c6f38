// Stand-in for GPUImage's GPUImageContrastFilter (jp.co.cyberagent.android.gpuimage, native/GL, not served).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {
    private final float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }
}
