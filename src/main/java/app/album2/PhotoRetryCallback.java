/*
 * Counts finished photo requests on the fragment's selectedCount field. Once that count has
 * reached retryLimit, it posts a follow-up to the UI thread carrying the same file list: an
 * EventRunnable after a success, an ActionRunnable after an error, both built with code 4.
 */
package app.album2;

import app.http.RequestCallback;

import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import album.ActionRunnable;
import album.EventRunnable;

public final class PhotoRetryCallback extends RequestCallback {
    public final DsAlbumPhotoFragment fragment;
    public final int retryLimit;
    public final List<M2VideoBean.LIST.ALLFile> files;

    public PhotoRetryCallback(DsAlbumPhotoFragment dsAlbumPhotoFragment, int i, List<? extends M2VideoBean.LIST.ALLFile> list) {
        this.fragment = dsAlbumPhotoFragment;
        this.retryLimit = i;
        this.files = (List<M2VideoBean.LIST.ALLFile>) list;
    }

    @Override
    public void onSuccess(Object object) {
        // The response must be a String. Another type fails this cast with ClassCastException, and
        // a null fails the Kotlin null check.
        Intrinsics.checkNotNullParameter((String) object, "data");
        Objects.requireNonNull(this.fragment);
        int count = this.fragment.selectedCount;
        DsAlbumPhotoFragment dsAlbumPhotoFragment = this.fragment;
        // Responses below the limit only bump the shared counter. With retryLimit 2, responses
        // seen at counts 0 and 1 raise it to 2, and the next response posts the runnable. The
        // counter is not reset here.
        if (count < this.retryLimit) {
            dsAlbumPhotoFragment.selectedCount = dsAlbumPhotoFragment.selectedCount + 1;
            return;
        }
        dsAlbumPhotoFragment.requireActivity().runOnUiThread(new EventRunnable(this.fragment, this.files, 4));
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        int count = this.fragment.selectedCount;
        DsAlbumPhotoFragment dsAlbumPhotoFragment = this.fragment;
        // Errors use the same counter as successes, so a mix of both reaches the limit together.
        if (count < this.retryLimit) {
            dsAlbumPhotoFragment.selectedCount = dsAlbumPhotoFragment.selectedCount + 1;
        } else {
            dsAlbumPhotoFragment.requireActivity().runOnUiThread(new ActionRunnable(this.fragment, this.files, 4));
        }
    }
}
