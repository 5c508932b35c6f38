/*
 * Counts the replies to per-file delete requests and, when the last reply arrives, schedules
 * PhotoDeleteTask on the UI thread. Success and error are handled the same way: both advance the
 * count held in the fragment's selectedCount.
 */
package app.album.callbacks;

import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;

import java.util.ArrayList;
import java.util.List;

import net.rentarex.RequestCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoDeleteCallback extends RequestCallback<String> {

    /**
     * Holds the last index of the selection, not a retry limit; the reply that finds the counter
     * already equal to it is the final one.
     */
    public final int maxRetry;

    public final TW2AlbumPhotoFragment fragment;

    public final List files;

    public PhotoDeleteCallback(int maxRetry, TW2AlbumPhotoFragment fragment, ArrayList files) {
        this.fragment = fragment;
        this.maxRetry = maxRetry;
        this.files = files;
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Count replies; refresh only once the last one has arrived
        if (this.fragment.selectedCount < this.maxRetry) {
            TW2AlbumPhotoFragment target = this.fragment;
            ++target.selectedCount;

        } else {
            TW2AlbumPhotoFragment fragmetn = this.fragment;
            fragmetn.requireActivity().runOnUiThread((Runnable)(new PhotoDeleteTask(0, this.fragment, this.files)));
        }
    }

    @Override
    public void onSuccess(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        TW2AlbumPhotoFragment fragment = this.fragment;
        int num = fragment.selectedCount;
        // With two files, maxRetry is 1. The first reply raises the counter to 1, and the second
        // reply sees 1 and posts the task.
        if (num < this.maxRetry) {
            ++num;
            fragment.selectedCount = num;
        } else {
            fragment.requireActivity().runOnUiThread((Runnable)(new PhotoDeleteTask(1, this.fragment, this.files)));
        }

    }
}
