/*
 * Completion handler for the batch of device requests sent from the video fragment's selection.
 * Every request of the batch shares one counter, held on the fragment.
 */
package album;

import app.media.DispatchRunnable;
import app.http.RequestCallback;

import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/* Counts finished requests; once the last one has answered, continues on the UI thread. */
public final class AlbumLoadCallback extends RequestCallback {
    public final GalvoLixVideoFragment fragment;
    /**
     * Number of responses to count before acting, which is the batch size minus one.
     */
    public final int fileSize;
    public final List<M2VideoBean.LIST.ALLFile> fileList;

    public AlbumLoadCallback(GalvoLixVideoFragment galvoLixVideoFragment, int i, List<? extends M2VideoBean.LIST.ALLFile> list) {
        this.fragment = galvoLixVideoFragment;
        this.fileSize = i;
        this.fileList = (List<M2VideoBean.LIST.ALLFile>) list;
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        GalvoLixVideoFragment galvoLixVideoFragment = this.fragment;
        // An error counts toward completion just like a success. With fileSize 2 and the counter
        // at 0, the first two responses raise it to 2 and the third dispatches.
        if (galvoLixVideoFragment.count < this.fileSize) {
            galvoLixVideoFragment.count++;
        } else {
            // When the last response is an error, fileList goes to DispatchRunnable, a different
            // runnable from the one the success path uses.
            galvoLixVideoFragment.requireActivity().runOnUiThread(new DispatchRunnable(galvoLixVideoFragment, this.fileList, 1));
        }
    }

    @Override
    public void onSuccess(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "data");
        GalvoLixVideoFragment galvoLixVideoFragment = this.fragment;
        if (galvoLixVideoFragment.count < this.fileSize) {
            galvoLixVideoFragment.count++;
        } else {
            // When the last response succeeds, ActionRunnable gets the list instead, so the
            // outcome of that single response picks the follow-up.
            galvoLixVideoFragment.requireActivity().runOnUiThread(new ActionRunnable(galvoLixVideoFragment, this.fileList, 1));
        }
    }
}
