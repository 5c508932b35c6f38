/*
 * Request callback that counts replies in the fragment's shared selectedCount field until it
 * reaches maxRetry, then posts one runnable carrying the file list to the UI thread. Errors and
 * successes advance the same counter, and this class never resets it. With maxRetry 2 and the
 * counter at 0, the first two replies raise it to 1 and 2, and the third reply posts the runnable.
 */
package app.album;

import android.app.Activity;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;

import app.http.RequestCallback;
import app.media.DispatchRunnable;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumPhotoCallback extends RequestCallback {
    public final TW2AlbumPhotoFragment fragment;

    public final int maxRetry;

    public final List<M2VideoBean.LIST.ALLFile> files;

    public AlbumPhotoCallback(TW2AlbumPhotoFragment fragment, int maxRetry, List<? extends M2VideoBean.LIST.ALLFile> files) {
        this.fragment = fragment;
        this.maxRetry = maxRetry;
        this.files = (List<M2VideoBean.LIST.ALLFile>) files;
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");

        TW2AlbumPhotoFragment fragment = this.fragment;
        int selectedCount = fragment.selectedCount;
        // Failures count toward the same limit as successes, so a mixed batch still reaches the
        // UI-thread step once.
        if (selectedCount < maxRetry) {
            fragment.selectedCount = selectedCount + 1;
            return;
        }

        Activity activity = fragment.requireActivity();
        List<M2VideoBean.LIST.ALLFile> files = this.files;
        // After an error at the limit, a DispatchRunnable with code 5 runs on the UI thread;
        // success at the limit runs the same one.
        activity.runOnUiThread(new DispatchRunnable(fragment, files, 5));
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException if data is not a String.
        String str = (String) data;

        Intrinsics.checkNotNullParameter(str, "data");

        TW2AlbumPhotoFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);

        int selectedCount = fragment.selectedCount;
        if (selectedCount < maxRetry) {
            fragment.selectedCount = selectedCount + 1;
        } else {
            Activity activity = fragment.requireActivity();
            List<M2VideoBean.LIST.ALLFile> files = this.files;
            activity.runOnUiThread(new DispatchRunnable(fragment, files, 5));
        }
    }
}
