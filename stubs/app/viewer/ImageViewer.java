// Stand-in for the DraggableImageViewer library's image viewer view (not served by any registry): its images and its pager.
package app.viewer;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.draggable.library.extension.view.HackyViewPager;
import com.lorvalin.mic.R;

import java.util.ArrayList;

public class ImageViewer extends FrameLayout {
    /** The images shown, one per pager page, in page order. */
    public final ArrayList imageList = new ArrayList();
    private final SparseArray<View> viewCache = new SparseArray<>();

    public ImageViewer(Context context) {
        super(context);
        HackyViewPager pager = new HackyViewPager(context);
        pager.setId(R.id.mImageViewerViewPage);
        addView(pager);
    }

    /** Finds a child view by id once and keeps it for later calls. */
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
