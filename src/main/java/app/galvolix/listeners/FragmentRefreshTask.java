/*
 * A Runnable that reloads the photo fragment's list into its adapter: it hands photoList to the
 * adapter, copies the list size into totalCount, and asks the view to redraw. Id 0 also calls
 * updateSelectState afterwards, and any other id skips that step. The fragment's photoAdapter must
 * already exist when the task runs.
 */
package app.galvolix.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentRefreshTask implements Runnable {
    public final int id;
    public final GalvoLixPhotoLocalFragment fragment;

    @Override
    public final void run() {
        // Every id other than 0 takes the default branch.
        switch (this.id) {
            case 0: {
                GalvoLixPhotoLocalFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseQuickAdapter adapter = fragment.photoAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.setNewInstance(fragment.photoFiles);
                DigtalCameraPhotoAdapter photoAdapter = fragment.photoAdapter;
                Intrinsics.checkNotNull(photoAdapter);
                // totalCount mirrors the list just given to the adapter, so 12 photos give 12, and
                // it is set before notifyDataSetChanged so it already matches when the redraw is
                // requested.
                photoAdapter.totalCount = fragment.photoFiles.size();
                RecyclerView.Adapter adapter1 = fragment.photoAdapter;
                Intrinsics.checkNotNull(adapter1);
                adapter1.notifyDataSetChanged();
                // Runs after the redraw request so the select state is refreshed against the new
                // list and count.
                fragment.toggleSelectMode();
                return;
            }
            default: {
                GalvoLixPhotoLocalFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseQuickAdapter adapter = fragment.photoAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.setNewInstance(fragment.photoFiles);
                DigtalCameraPhotoAdapter digtalCameraPhotoAdapter = fragment.photoAdapter;
                Intrinsics.checkNotNull(digtalCameraPhotoAdapter);
                digtalCameraPhotoAdapter.totalCount = fragment.photoFiles.size();
                RecyclerView.Adapter adpater = fragment.photoAdapter;
                Intrinsics.checkNotNull(adpater);
                adpater.notifyDataSetChanged();
                return;
            }
        }

    }

    public FragmentRefreshTask(GalvoLixPhotoLocalFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }
}
