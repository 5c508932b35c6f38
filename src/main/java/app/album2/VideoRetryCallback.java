/*
 * Counts finished video requests on the fragment's count field. Once that count has reached
 * retryLimit, it posts a TaskRunnable with code 1 carrying the file list to the UI thread, after a
 * success or an error alike.
 */
package app.album2;

import app.http.RequestCallback;

import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRetryCallback extends RequestCallback {
    public final DsAlbumVideoFragment fragment;
    public final int retryLimit;
    public final List<M2VideoBean.LIST.ALLFile> files;

    public VideoRetryCallback(DsAlbumVideoFragment dsAlbumVideoFragment, int i, List<? extends M2VideoBean.LIST.ALLFile> list) {
        this.fragment = dsAlbumVideoFragment;
        this.retryLimit = i;
        this.files = (List<M2VideoBean.LIST.ALLFile>) list;
    }

    @Override
    public void onSuccess(Object object) {
        Intrinsics.checkNotNullParameter((String) object, "data");
        // The progress dialog is dismissed on every success, even while responses are still being
        // counted. onError never dismisses it.
        this.fragment.dismissProgressDialog();
        int count = this.fragment.count;
        DsAlbumVideoFragment dsAlbumVideoFragment = this.fragment;
        // With retryLimit 3, successive responses raise count from 0 to 3, and only the fourth
        // posts the runnable. The field is not reset here.
        if (count < this.retryLimit) {
            dsAlbumVideoFragment.count = count + 1;
        } else {
            dsAlbumVideoFragment.requireActivity().runOnUiThread(new TaskRunnable(this.fragment, this.files, 1));
        }
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        int count = this.fragment.count;
        DsAlbumVideoFragment dsAlbumVideoFragment = this.fragment;
        // Errors share the same counter as successes, so a mix of both reaches the limit together.
        if (count < this.retryLimit) {
            dsAlbumVideoFragment.count = count + 1;
        } else {
            dsAlbumVideoFragment.requireActivity().runOnUiThread(new TaskRunnable(this.fragment, this.files, 1));
        }
    }
}
