/*
 * Finishes a batch delete on the UI thread once CommandCallback has counted the last reply. Mode 0
 * comes from an error reply and mode 1 from a success reply, but both branches do the same work,
 * so the list is refreshed either way. It resets the shared reply counter and hides the loading
 * indicator. It then removes the files from the fragment's videoList, leaves selection mode and
 * gives the adapter the shortened list.
 */
package app.galvolix.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeleteResultRunnable implements Runnable {

    public final int mode;
    public final GalvoLixVideoFragment fragment;
    public final List fileInfos;

    public DeleteResultRunnable(int mode, GalvoLixVideoFragment fragment, List fileInfos) {
        this.mode = mode;
        this.fragment = fragment;
        this.fileInfos = fileInfos;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        List fileInfos = this.fileInfos;
        GalvoLixVideoFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(fileInfos, "$fileInfoDList");
                // Resetting count to zero lets the next delete batch count its replies from
                // the start; left at 2, a later batch with threshold 2 would refresh on its very
                // first reply.
                fragment.count = 0;
                fragment.dismissProgressDialog();
                String str = fragment.getString(R.string.jumprope_title_del_suc);
                com.bumptech.glide.c.n(fragment.requireActivity(), str);
                // removeAll matches by equals against the selected items, and it runs before
                // setNewInstance so the adapter receives the already shortened list.
                fragment.videoFiles.removeAll(fileInfos);
                fragment.toggleSelectMode();
                BaseQuickAdapter baseQuickAdapter = fragment.videoAdapter;
                Intrinsics.checkNotNull(baseQuickAdapter);
                baseQuickAdapter.setNewInstance(fragment.videoFiles);
                DigtalCameraVideoAdapter digtalCameraVideoAdapter = fragment.videoAdapter;
                Intrinsics.checkNotNull(digtalCameraVideoAdapter);
                // totalCount follows the new list size, so 10 videos with 3 deleted gives 7,
                // matching the list just handed to the adapter.
                digtalCameraVideoAdapter.totalCount = fragment.videoFiles.size();
                RecyclerView.Adapter adapter = fragment.videoAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(fileInfos, "$fileInfoDList");
                fragment.count = 0;
                fragment.dismissProgressDialog();
                String str2 = fragment.getString(R.string.jumprope_title_del_suc);
                com.bumptech.glide.c.n(fragment.requireActivity(), str2);
                fragment.videoFiles.removeAll(fileInfos);
                fragment.toggleSelectMode();
                BaseQuickAdapter baseQuickAdapter2 = fragment.videoAdapter;
                Intrinsics.checkNotNull(baseQuickAdapter2);
                baseQuickAdapter2.setNewInstance(fragment.videoFiles);
                DigtalCameraVideoAdapter digtalCameraVideoAdapter2 = fragment.videoAdapter;
                Intrinsics.checkNotNull(digtalCameraVideoAdapter2);
                digtalCameraVideoAdapter2.totalCount = fragment.videoFiles.size();
                RecyclerView.Adapter adapter2 = fragment.videoAdapter;
                Intrinsics.checkNotNull(adapter2);
                adapter2.notifyDataSetChanged();
                return;
        }
    }
}
