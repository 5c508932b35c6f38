/*
 * Counts replies to the per-file delete requests of one batch, treating errors and successes
 * alike. All callbacks of a batch share the fragment's unusedCount: each reply that finds it below
 * retryLimit increments it, and the reply that finds it at retryLimit posts DeleteResultRunnable
 * to the UI thread. With a limit of 2, replies move the count from 0 to 1 and 1 to 2, and the
 * third reply triggers the refresh.
 */
package app.galvolix.listener;

import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CommandCallback extends RequestCallback{
    public final GalvoLixVideoFragment fragment;
    public final int retryLimit;
    public final List files;

    public CommandCallback(int retryLimit, GalvoLixVideoFragment fragment, ArrayList files) {
        this.fragment = fragment;
        this.retryLimit = retryLimit;
        this.files = files;
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        int count = this.fragment.count;
        if (count < this.retryLimit) {
            this.fragment.count = count + 1;
        } else {
            this.fragment.requireActivity().runOnUiThread(new DeleteResultRunnable(0, this.fragment, this.files));
        }
    }

    @Override
    public void onSuccess(Object t) {
        String data = (String) t;
        Intrinsics.checkNotNullParameter(data, "data");
        int count = this.fragment.count;
        if (count < this.retryLimit) {
            this.fragment.count = count + 1;
        } else {
            this.fragment.requireActivity().runOnUiThread(new DeleteResultRunnable(1, this.fragment, this.files));
        }
    }
}
