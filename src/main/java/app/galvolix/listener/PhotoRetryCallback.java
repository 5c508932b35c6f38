/*
 * Receives the answer to one delete request sent by PhotoConfirmListener; each request in a batch
 * has its own instance, but all share the fragment's unusedCount as the tally and the same list of
 * entries.
 */
package app.galvolix.listener;

import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.rentarex.RequestCallback;
import log.Logger;

// Counts answered delete requests; the last one refreshes the list on the UI thread.
public final class PhotoRetryCallback extends RequestCallback {
    public final GalvoLixPhotoFragment fragment;
    /**
     * Index of the last request in the batch, that is the batch size minus one.
     */
    public final int lastIndex;
    public final List fileInfoDList;

    public PhotoRetryCallback(int n, GalvoLixPhotoFragment galvoLixPhotoFragment, ArrayList list) {
        this.fragment = galvoLixPhotoFragment;
        this.lastIndex = n;
        this.fileInfoDList = list;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        GalvoLixPhotoFragment fragment = this.fragment;
        int count = fragment.count;
        // A failed request counts as answered, so one error does not hold back the refresh.
        if (count < this.lastIndex) {
            fragment.count = count + 1;
            return;
        }
        fragment.requireActivity().runOnUiThread(new PhotoDeleteRunnable(1, fragment, this.fileInfoDList));
    }

    @Override
    public final void onSuccess(Object data) {
        Intrinsics.checkNotNullParameter((String) data, "data");
        GalvoLixPhotoFragment fragment = this.fragment;
        Logger.print("setEditView: 1\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a");
        int count = fragment.count;
        // With lastIndex 2 and the counter at 0, the first two answers raise it to 1 and 2 and the
        // third triggers the refresh.
        if (count < this.lastIndex) {
            count++;
            fragment.count = count;
        } else {
            fragment.requireActivity().runOnUiThread(new PhotoDeleteRunnable(0, fragment, this.fileInfoDList));
        }
    }
}
