/*
 * Counts replies to the per-file delete requests through the fragment's shared selectedCount. Each
 * reply, success or error, adds one until the count reaches the stored limit. The reply that finds
 * the count equal to the limit posts a VideoDeleteTask to the UI thread, with action 0 after a
 * success and 1 after an error, carrying the list of sent items.
 */
package app.ds.album;

import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;

import net.rentarex.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public final class VideoDownloadCallback extends RequestCallback {
    public final DsAlbumVideoFragment fragment;
    /**
     * Index of the last file in the batch: with four files it is 3, so the fourth reply ends the
     * batch.
     */
    public final int retryLimit;
    public final List fileList;

    public VideoDownloadCallback(int i, DsAlbumVideoFragment dsAlbumVideoFragment, ArrayList arrayList) {
        this.fragment = dsAlbumVideoFragment;
        this.retryLimit = i;
        this.fileList = arrayList;
    }

    @Override // net.rentarex.RequestCallback
    public final void onError(String msg) {
        DsAlbumVideoFragment dsAlbumVideoFragment = fragment;
        int count = dsAlbumVideoFragment.count;
        int limit = retryLimit;
        if (count < limit) {
            dsAlbumVideoFragment.count = count + 1;
        } else {
            dsAlbumVideoFragment.requireActivity().runOnUiThread(new VideoDeleteTask(1, dsAlbumVideoFragment, fileList));
        }
    }

    @Override // net.rentarex.RequestCallback
    public final void onSuccess(Object obj) {
        DsAlbumVideoFragment dsAlbumVideoFragment = fragment;
        // Loading is dismissed on the first successful reply, before the batch ends.
        dsAlbumVideoFragment.dismissProgressDialog();
        int count = dsAlbumVideoFragment.count;
        int limit = retryLimit;
        if (count < limit) {
            dsAlbumVideoFragment.count = count + 1;
        } else {
            dsAlbumVideoFragment.requireActivity().runOnUiThread(new VideoDeleteTask(0, dsAlbumVideoFragment, fileList));
        }
    }

}
