// Stand-in for GPUImage's GPUImageFilterGroup (jp.co.cyberagent.android.gpuimage, native/GL, not served).
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.ArrayList;
import java.util.List;

/** Filters applied one after another; mergedFilters is the flat list once nested groups are opened. */
public class GPUImageFilterGroup extends GPUImageFilter {
    public List<GPUImageFilter> filters;
    private final List<GPUImageFilter> mergedFilters = new ArrayList<>();

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters == null ? new ArrayList<>() : filters;
        updateMergedFilters();
    }

    public void addFilter(GPUImageFilter filter) {
        if (filter == null) {
            return;
        }
        filters.add(filter);
        updateMergedFilters();
    }

    public void updateMergedFilters() {
        mergedFilters.clear();
        for (GPUImageFilter filter : filters) {
            if (filter instanceof GPUImageFilterGroup) {
                GPUImageFilterGroup group = (GPUImageFilterGroup) filter;
                group.updateMergedFilters();
                mergedFilters.addAll(group.getMergedFilters());
            } else {
                mergedFilters.add(filter);
            }
        }
    }

    List<GPUImageFilter> getMergedFilters() {
        return mergedFilters;
    }
}
