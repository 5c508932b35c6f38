/*
 * Refreshes the photo album after a batch of delete requests has been answered, run on the UI
 * thread by PhotoRetryCallback. mode only picks which fixed debug message is logged; both branches
 * otherwise do the same steps, so a change to one must be copied to the other. The steps reset the
 * shared answer counter, drop the requested entries, leave selection mode and rebind the adapter
 * to the shortened list.
 */
package app.galvolix.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import log.Logger;

public final class PhotoDeleteRunnable implements Runnable {
    public final int mode;
    public final GalvoLixPhotoFragment fragment;
    public final List fileInfoDList;

    public PhotoDeleteRunnable(int n, GalvoLixPhotoFragment galvoLixPhotoFragment, List list) {
        this.mode = n;
        this.fragment = galvoLixPhotoFragment;
        this.fileInfoDList = list;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                GalvoLixPhotoFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.fileInfoDList, "$fileInfoDList");
                // Resetting to 0 lets the next batch of delete requests count its answers from
                // zero.
                fragment.count = 0;
                fragment.getString(R.string.jumprope_title_del_suc);
                // removeAll drops every picture equal to an entry of the list; for example 5
                // pictures with 2 deleted leave 3.
                fragment.photoFiles.removeAll(this.fileInfoDList);
                fragment.toggleSelectMode();
                Logger.print("setEditView: \u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a2");
                BaseQuickAdapter quickAdapter = fragment.photoAdapter;
                Intrinsics.checkNotNull(quickAdapter);
                // The adapter is pointed at photoFiles itself before its counter and the redraw
                // are updated.
                quickAdapter.setNewInstance(fragment.photoFiles);
                DigtalCameraPhotoAdapter photoAdapter = fragment.photoAdapter;
                Intrinsics.checkNotNull(photoAdapter);
                // totalCount takes the number of remaining pictures, 3 in the example above.
                photoAdapter.totalCount = fragment.photoFiles.size();
                RecyclerView.Adapter recyclerAdapter = fragment.photoAdapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                // Full redraw, since the removed positions are not reported one by one.
                recyclerAdapter.notifyDataSetChanged();
                return;
            }
            case 0:
        }
        GalvoLixPhotoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.fileInfoDList, "$fileInfoDList");
        fragment.count = 0;
        fragment.getString(R.string.jumprope_title_del_suc);
        fragment.photoFiles.removeAll(this.fileInfoDList);
        fragment.toggleSelectMode();
        Logger.print("setEditView: 1\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a");
        BaseQuickAdapter quickAdapter = fragment.photoAdapter;
        Intrinsics.checkNotNull(quickAdapter);
        quickAdapter.setNewInstance(fragment.photoFiles);
        DigtalCameraPhotoAdapter photoAdapter = fragment.photoAdapter;
        Intrinsics.checkNotNull(photoAdapter);
        photoAdapter.totalCount = fragment.photoFiles.size();
        RecyclerView.Adapter recyclerAdapter = fragment.photoAdapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
    }
}
