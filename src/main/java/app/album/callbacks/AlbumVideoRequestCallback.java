/*
 * Counts the replies to the per-file delete commands sent by AlbumVideoDownloadCallback, using the
 * fragment's selectedCount as the shared counter. Errors and successes advance the same counter,
 * so a failed delete still counts toward completion. The reply that finds the counter at
 * retryLimit posts AlbumVideoDeleteTask to the UI thread.
 */
package app.album.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;

import java.util.ArrayList;
import java.util.List;

import net.rentarex.RequestCallback;

public final class AlbumVideoRequestCallback extends RequestCallback {
    public final TW2AlbumVideoFragment fragment;
    /**
     * Number of replies that only advance the counter; it is set to the selection size minus one,
     * and the reply after them finishes the batch.
     */
    public final int retryLimit;
    public final List fileInfoList;

    public AlbumVideoRequestCallback(int i, TW2AlbumVideoFragment fragment, ArrayList arrayList) {
        this.fragment = fragment;
        this.retryLimit = i;
        this.fileInfoList = arrayList;
    }


    @Override
    public final void onError(String msg) {

        TW2AlbumVideoFragment tw2AlbumVideoFragment = this.fragment;
        int selectedCount = tw2AlbumVideoFragment.selectedCount;

        // Example with retryLimit 2: counts 0 and 1 are raised to 1 and 2, and the reply that
        // finds 2 posts the cleanup.
        if (selectedCount < retryLimit) {
            int i = selectedCount + 1;
            tw2AlbumVideoFragment.selectedCount = i;
        } else {
            FragmentActivity activity = tw2AlbumVideoFragment.requireActivity();
            activity.runOnUiThread(new AlbumVideoDeleteTask(/* action= */ 0, tw2AlbumVideoFragment, fileInfoList));
        }
    }


    @Override
    public final void onSuccess(Object data) {

        TW2AlbumVideoFragment tw2AlbumVideoFragment = this.fragment;
        // Loading is hidden on every success, not only the last one; AlbumVideoDeleteTask hides it
        // again.
        tw2AlbumVideoFragment.dismissProgressDialog();
        int selectedCount = tw2AlbumVideoFragment.selectedCount;

        if (selectedCount < retryLimit) {
            tw2AlbumVideoFragment.selectedCount = selectedCount + 1;
        } else {
            FragmentActivity activity = tw2AlbumVideoFragment.requireActivity();
            activity.runOnUiThread(new AlbumVideoDeleteTask(/* action= */ 1, tw2AlbumVideoFragment, fileInfoList));
        }
    }
}
