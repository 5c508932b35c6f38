/*
 * Loads the app's local photos and refreshes the local album fragment, with action choosing the
 * step. Action 0 builds the file list and then posts action 1 to the UI thread. Action 1 only
 * reloads the items. Any other action reloads the items, notifies the adapter and toggles
 * selection mode.
 */
package album;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import app.media2.FileUtils;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;
import app.galvolix.album.AlbumSortComparator;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import log.Logger;
import kotlin.collections.CollectionsKt;

public final class LocalAlbumLoader implements Runnable {
    public final int action;
    public final MXAlbumPhotoLocalFragment fragment;

    public LocalAlbumLoader(MXAlbumPhotoLocalFragment mXAlbumPhotoLocalFragment, int i) {
        this.action = i;
        this.fragment = mXAlbumPhotoLocalFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        MXAlbumPhotoLocalFragment mXAlbumPhotoLocalFragment = this.fragment;
        switch (i) {
            case 0:
                String makeDirectories = FileUtils.createDirs(Environment.DIRECTORY_PICTURES, mXAlbumPhotoLocalFragment.getString(R.string.app_name), null, null);
                Logger.print("srcPath= " + makeDirectories);
                Logger.print("srcPath= " + makeDirectories);
                // Files are queried with the "MX" filter under the Pictures directory named after
                // the app. The list is then narrowed by selectTypeListM2 with type 1 and sorted in
                // place with AlbumSortComparator(7).
                List queryAllLocalFileListS = FileUtils.listVideoFiles(makeDirectories, "MX");
                mXAlbumPhotoLocalFragment.allFiles = queryAllLocalFileListS;
                List selectTypeListM2 = FileUtils.filterByType(queryAllLocalFileListS, 1);
                mXAlbumPhotoLocalFragment.allFiles = selectTypeListM2;
                CollectionsKt.sortWith(selectTypeListM2, new AlbumSortComparator(7));
                Logger.print("fileInfoList size= " + mXAlbumPhotoLocalFragment.allFiles.size());
                // The UI step is posted only after files holds the sorted list. runOnUiThread
                // moves the view work to the main thread, where Android requires it to run.
                mXAlbumPhotoLocalFragment.requireActivity().runOnUiThread(new LocalAlbumLoader(mXAlbumPhotoLocalFragment, 1));
                return;
            case 1:
                mXAlbumPhotoLocalFragment.buildMediaList();
                return;
            default:
                mXAlbumPhotoLocalFragment.buildMediaList();
                RecyclerView.Adapter adapter = mXAlbumPhotoLocalFragment.adapter;
                Intrinsics.checkNotNull(adapter);
                // loadLocalItems runs before notifyDataSetChanged so the redraw shows the reloaded
                // items, and selection mode is toggled last.
                adapter.notifyDataSetChanged();
                mXAlbumPhotoLocalFragment.toggleSelectMode();
                return;
        }
    }
}
