/*
 * Runnable that performs one step of loading or refreshing the local photo list, chosen by action
 * code. Code 0 scans the app's picture album, keeps only photo entries, sorts them and posts code
 * 3 to the UI thread to redraw. Code 3 only redraws. Every other code redraws, notifies the
 * adapter and toggles select mode, which is how a finished delete leaves select mode.
 */
package app.album.callbacks;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import app.media2.FileUtils;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import log.Logger;

import app.galvolix.album.AlbumSortComparator;

public final class PhotoLocalLoadTask implements Runnable {

    public final int action;

    public final TW2AlbumPhotoLocalFragment fragment;

    public PhotoLocalLoadTask(TW2AlbumPhotoLocalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public void run() {
        int action = this.action;
        TW2AlbumPhotoLocalFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The album path is built from the Pictures directory and the app name string.
                android.app.Activity activity = fragment.getActivity();
                if (activity == null) return;
                String srcPath = FileUtils.createDirs(Environment.DIRECTORY_PICTURES, activity.getString(R.string.app_name), null, null);
                Logger.print("srcPath= " + srcPath);
                Logger.print("srcPath= " + srcPath);
                List fileList = FileUtils.listVideoFiles(srcPath, "TW2");
                Intrinsics.checkNotNullExpressionValue(fileList, "queryAllLocalFileListS(...)");
                // picFiles first holds the full scan and is then replaced by the filtered list.
                // That list is sorted in place, so the fragment sees it in sorted order.
                fragment.picFiles = fileList;
                fileList = FileUtils.filterByType(fileList, 1);
                Intrinsics.checkNotNullExpressionValue(fileList, "selectTypeListM2(...)");
                fragment.picFiles = fileList;
                CollectionsKt.sortWith(fileList, new AlbumSortComparator(4));
                Logger.print("fileInfoList size= " + fragment.picFiles.size());

                // refreshList is sent through runOnUiThread, so the view work happens on the main
                // thread whichever thread runs this scan.
                // A fragment detached meanwhile, or without a view, is left alone.
                activity.runOnUiThread(() -> { if (fragment.isAdded() && fragment.getView() != null) new PhotoLocalLoadTask(fragment, 3).run(); });

                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshList();
                RecyclerView.Adapter adapter = fragment.adapter;
                // Throws if the adapter was never created, because the notify call below needs it.
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                fragment.toggleSelectMode();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshList();
                adapter = fragment.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                fragment.toggleSelectMode();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshList();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refreshList();
                adapter = fragment.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                fragment.toggleSelectMode();
        }
    }
}
