/*
 * Video counterpart of the photo request callback: each reply raises the fragment's selectedCount
 * until it reaches maxRetry, and the next reply posts a UI-thread runnable carrying the file list.
 * Errors post an ActionRunnable with code 9, and successes post an EventRunnable with code 6.
 */
package app.album;

import android.app.Activity;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;

import album.ActionRunnable;
import album.EventRunnable;
import app.http.RequestCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumVideoCallback extends RequestCallback {
    public final TW2AlbumVideoFragment fragment;

    public final int maxRetry;

    public final List<M2VideoBean.LIST.ALLFile> files;

    public AlbumVideoCallback(TW2AlbumVideoFragment fragment, int maxRetry, List<? extends M2VideoBean.LIST.ALLFile> files) {
        this.fragment = fragment;
        this.maxRetry = maxRetry;
        this.files = (List<M2VideoBean.LIST.ALLFile>) files;
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");

        TW2AlbumVideoFragment fragment = this.fragment;
        int selectedCount = fragment.selectedCount;
        // With maxRetry 1 and the counter at 0, the first reply moves the counter to 1 and the
        // second reply posts the runnable.
        if (selectedCount < maxRetry) {
            fragment.selectedCount = selectedCount + 1;
            return;
        }

        fragment.requireActivity().runOnUiThread(new ActionRunnable(fragment, files, 9));
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException if data is not a String.
        Intrinsics.checkNotNullParameter((String) data, "data");

        // The progress dialog is dismissed on every success, before the counter check, while
        // onError leaves it showing.
        this.fragment.dismissProgressDialog();
        TW2AlbumVideoFragment fragment = this.fragment;

        int selectedCount = fragment.selectedCount;
        if (selectedCount < maxRetry) {
            fragment.selectedCount = selectedCount + 1;
        } else {
            Activity activity = fragment.requireActivity();
            List<M2VideoBean.LIST.ALLFile> files = this.files;
            activity.runOnUiThread(new EventRunnable(fragment, files, 6));
        }
    }
}
