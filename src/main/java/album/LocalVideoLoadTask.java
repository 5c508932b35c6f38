/*
 * Loads and shows local MX videos for MXAlbumVideoLocalFragment in steps chosen by the action
 * code. Action 0 queries the app's Movies folder, filters and sorts the result into videoFiles,
 * then posts action 1 to the UI thread, which builds the media items. Any other code dismisses
 * loading, rebuilds the items, refreshes the adapter and toggles select mode.
 */
package album;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import app.galvolix.album.AlbumSortComparator;
import com.lorvalin.mic.R;
import app.media2.FileUtils;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;

import java.util.ArrayList;
import java.util.List;
import log.Logger;
import kotlin.collections.CollectionsKt;

public final class LocalVideoLoadTask implements Runnable {
    public final int action;
    public final MXAlbumVideoLocalFragment fragment;

    public LocalVideoLoadTask(MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment, int action) {
        this.action = action;
        this.fragment = mXAlbumVideoLocalFragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment = this.fragment;
        switch (action) {
            case 0: {
                // Only Movies and the app_name string are passed here; MX is given to the query
                // instead.
                String makeDirectories = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, mXAlbumVideoLocalFragment.getString(R.string.app_name), null, null);
                Logger.print("srcPath= " + makeDirectories);
                Logger.print("srcPath= " + makeDirectories);
                List queryAllLocalFileListS = FileUtils.listVideoFiles(makeDirectories, "MX");
                mXAlbumVideoLocalFragment.localFiles = queryAllLocalFileListS;
                // The raw query result is replaced by what selectTypeListM2(2, ...) returns, and
                // that list is sorted in place with AlbumSortComparator(8) before its size is
                // logged.
                mXAlbumVideoLocalFragment.localFiles = FileUtils.filterByType(queryAllLocalFileListS, 2);
                CollectionsKt.sortWith(mXAlbumVideoLocalFragment.localFiles, new AlbumSortComparator(8));
                Logger.print("fileInfoList size= " + mXAlbumVideoLocalFragment.localFiles.size());
                // The media items are built through runOnUiThread, so videoFiles must be fully
                // assigned and sorted before this post.
                mXAlbumVideoLocalFragment.requireActivity().runOnUiThread(new LocalVideoLoadTask(mXAlbumVideoLocalFragment, 1));
                return;
            }
            case 1: {
                mXAlbumVideoLocalFragment.buildDisplayList();
                return;
            }
            default: {
                mXAlbumVideoLocalFragment.dismissProgressDialog();
                mXAlbumVideoLocalFragment.buildDisplayList();
                RecyclerView.Adapter adapter = mXAlbumVideoLocalFragment.videoAdapter;
                // notifyDataSetChanged follows buildMediaItems so the adapter redraws from the
                // rebuilt items.
                adapter.notifyDataSetChanged();
                mXAlbumVideoLocalFragment.toggleSelectMode();
                return;
            }
        }
    }
}
