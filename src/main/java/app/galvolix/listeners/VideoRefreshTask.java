/*
 * A Runnable that ends the video fragment's loading state and reloads videoList into its adapter.
 * Both id branches do the same steps in the same order: finishLoading, hand the list to the
 * adapter, copy its size into totalCount, request a redraw, then updateVideoSelectState. The
 * fragment's videoAdapter must already exist when the task runs.
 */
package app.galvolix.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRefreshTask implements Runnable {
    public final int id;
    public final GalvoLixVideoLocalFragment fragment;

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                GalvoLixVideoLocalFragment videoFragment = this.fragment;
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                // dismissProgressDialog runs before any adapter call, so the loading state has already
                // ended even if a later adapter step fails.
                videoFragment.dismissProgressDialog();
                BaseQuickAdapter adapter = videoFragment.videoAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.setNewInstance(videoFragment.videoList);
                DigtalCameraVideoAdapter videoAdapter = videoFragment.videoAdapter;
                Intrinsics.checkNotNull(videoAdapter);
                // totalCount is set from the list size, so 8 videos give 8, before
                // notifyDataSetChanged, so it already matches when the redraw is requested.
                videoAdapter.totalCount = videoFragment.videoList.size();
                RecyclerView.Adapter recyclerAdapter = videoFragment.videoAdapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyDataSetChanged();
                // Refreshing the selection last lets it see the new list and count.
                videoFragment.toggleSelectMode();
                return;
            }
            default: {
                GalvoLixVideoLocalFragment videoFragment = this.fragment;
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                videoFragment.dismissProgressDialog();
                BaseQuickAdapter adapter = videoFragment.videoAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.setNewInstance(videoFragment.videoList);
                DigtalCameraVideoAdapter videoAdapter = videoFragment.videoAdapter;
                Intrinsics.checkNotNull(videoAdapter);
                videoAdapter.totalCount = videoFragment.videoList.size();
                RecyclerView.Adapter recyclerAdapter = videoFragment.videoAdapter;
                Intrinsics.checkNotNull(recyclerAdapter);
                recyclerAdapter.notifyDataSetChanged();
                videoFragment.toggleSelectMode();
                return;
            }
        }

    }

    public VideoRefreshTask(GalvoLixVideoLocalFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }
}
