/*
 * Counts responses to a batch of photo requests on the fragment's shared responseCount and acts
 * once the count reaches retryLimit. Each error or success below the limit only increments the
 * counter. The response that finds the counter at the limit posts a runnable to the UI thread: an
 * EventRunnable if that response was an error, a CompletionRunnable if it was a success.
 */
package album;

import android.app.Activity;

import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import app.http.RequestCallback;

import log.Logger;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoLoadCallback extends RequestCallback {
    public final GalvoLixPhotoFragment fragment;
    public final List<M2VideoBean.LIST.ALLFile> files;
    /**
     * Threshold for responseCount. With a limit of 2 and the counter at 0, the first two responses
     * raise it to 2, and the third triggers the final runnable.
     */
    public final int retryLimit;

    public PhotoLoadCallback(GalvoLixPhotoFragment galvoLixPhotoFragment, int i, List<? extends M2VideoBean.LIST.ALLFile> list) {
        this.fragment = galvoLixPhotoFragment;
        this.retryLimit = i;
        this.files = (List<M2VideoBean.LIST.ALLFile>) list;
    }

    @Override // app.http.RequestCallback
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        if (this.fragment.count < this.retryLimit) {
            this.fragment.count++;
            return;
        }
        Activity requireActivity = this.fragment.requireActivity();
        GalvoLixPhotoFragment galvoLixPhotoFragment = this.fragment;
        List<M2VideoBean.LIST.ALLFile> list = this.files;
        requireActivity.runOnUiThread(new EventRunnable(galvoLixPhotoFragment, list, 0));
    }

    @Override // app.http.RequestCallback
    public void onSuccess(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "data");
        Objects.requireNonNull(this.fragment);
        Logger.log("BaseFragment",
                "setEditView: 1\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a\u554a");
        // Counts the same way as onError, so errors and successes share one tally.
        if (this.fragment.count < this.retryLimit) {
            this.fragment.count++;
        } else {
            Activity requireActivity = this.fragment.requireActivity();
            GalvoLixPhotoFragment galvoLixPhotoFragment = this.fragment;
            List<M2VideoBean.LIST.ALLFile> list = this.files;
            requireActivity.runOnUiThread(new ActionRunnable(galvoLixPhotoFragment, list, 0));
        }
    }
}
