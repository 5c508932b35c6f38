// Stand-in for GPUImage's GPUImageFilter (jp.co.cyberagent.android.gpuimage, native/GL, not served).
package jp.co.cyberagent.android.gpuimage.filter;

/** A filter with no effect; the stand-in view keeps filters but draws its picture unfiltered. */
public class GPUImageFilter {
}
