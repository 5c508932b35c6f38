/*
 * Finishes a batch delete of remote videos on the UI thread. It resets the fragment's reply
 * counter, hides the loading state and shows the deletion-success string. It then removes the sent
 * items from fileInfoList, flips selection mode and reloads the list. Both action values run
 * identical steps.
 */
package app.ds.album;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;

import java.util.List;

public final class VideoDeleteTask implements Runnable {
    public final int action;
    public final DsAlbumVideoFragment fragment;
    public final List fileList;

    public VideoDeleteTask(int i, DsAlbumVideoFragment dsAlbumVideoFragment, List list) {
        this.action = i;
        this.fragment = dsAlbumVideoFragment;
        this.fileList = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List list = this.fileList;
        DsAlbumVideoFragment dsAlbumVideoFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Resetting to 0 lets the next batch count its replies from the start.
                dsAlbumVideoFragment.count = 0;
                dsAlbumVideoFragment.dismissProgressDialog();
                com.bumptech.glide.c.n(dsAlbumVideoFragment.requireActivity(), dsAlbumVideoFragment.getString(R.string.jumprope_title_del_suc));
                // removeAll drops every element equal to one in the sent list, so it depends on
                // the items' equals.
                dsAlbumVideoFragment.videoFiles.removeAll(list);
                dsAlbumVideoFragment.toggleSelectMode();
                dsAlbumVideoFragment.loadVideos();
                return;
            default:
                dsAlbumVideoFragment.count = 0;
                dsAlbumVideoFragment.dismissProgressDialog();
                com.bumptech.glide.c.n(dsAlbumVideoFragment.requireActivity(), dsAlbumVideoFragment.getString(R.string.jumprope_title_del_suc));
                dsAlbumVideoFragment.videoFiles.removeAll(list);
                dsAlbumVideoFragment.toggleSelectMode();
                dsAlbumVideoFragment.loadVideos();
                return;
        }
    }

}
