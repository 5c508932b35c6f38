/*
 * Finishes a batch delete on the remote album. It resets the fragment's reply counter, removes the
 * deleted files from picFiles, leaves select mode and redraws the list. Both action codes do the
 * same work.
 */
package app.album.callbacks;

import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoDeleteTask implements Runnable {

    public final int action;

    public final TW2AlbumPhotoFragment fragment;

    public final List  files;

    public PhotoDeleteTask(int action, TW2AlbumPhotoFragment fragment, List files) {
        this.action = action;
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void run() {
        int action = this.action;
        List files = this.files;
        TW2AlbumPhotoFragment fragmetn = this.fragment;
        // PhotoDeleteCallback posts this task through runOnUiThread, so the list and the adapter
        // are changed on the main thread.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragmetn, "this$0");
                Intrinsics.checkNotNullParameter(files, "$fileInfoDList");
                // Resetting the counter to zero lets the next batch of delete replies count from
                // the start.
                fragmetn.selectedCount = 0;
                fragmetn.getString(R.string.jumprope_title_del_suc);
                // Every entry in picFiles that equals one in files is removed.
                fragmetn.picFiles.removeAll(files);
                fragmetn.toggleSelectMode();
                fragmetn.refreshList();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragmetn, "this$0");
                Intrinsics.checkNotNullParameter(files, "$fileInfoDList");
                fragmetn.selectedCount = 0;
                fragmetn.getString(R.string.jumprope_title_del_suc);
                fragmetn.picFiles.removeAll(files);
                fragmetn.toggleSelectMode();
                fragmetn.refreshList();
        }
    }
}
