/*
 * Loads or refreshes the local video list of TW2AlbumVideoLocalFragment, and the action code picks
 * the step. Action 0 scans the app's folder under the shared Movies directory, keeps type 2 files,
 * sorts them and posts action 2 to the UI thread to show them. Action 1 and any other code hide
 * loading, reload, notify the adapter and toggle edit mode, which ends a delete. Action 2 only
 * reloads. LocalVideoResultCallback posts action 3, which lands in the default branch, 500 ms
 * after a delete for which no write request was needed.
 */
package app.album.callbacks;

import android.os.Environment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import app.media2.FileUtils;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;

import java.util.List;

import app.galvolix.album.AlbumSortComparator;
import kotlin.collections.CollectionsKt;
import log.Logger;

public final class LocalVideoLoadTask implements Runnable {
    public final int action;
    public final TW2AlbumVideoLocalFragment fragment;

    public LocalVideoLoadTask(TW2AlbumVideoLocalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public final void run() {

        switch (this.action) {
            case 0: {

                TW2AlbumVideoLocalFragment tw2AlbumVideoLocalFragment = this.fragment;

                int i = TW2AlbumVideoLocalFragment.defaultCode;

                FragmentActivity activity = tw2AlbumVideoLocalFragment.getActivity();
                if (activity == null) return;

                // The folder is named by the app_name string, so changing that string changes
                // where videos are looked for.
                String srcPath = FileUtils.createDirs(
                        Environment.DIRECTORY_MOVIES,
                        activity.getString(R.string.app_name),
                        null,
                        null);

                Logger.print("srcPath= " + srcPath);

                Logger.print("srcPath= " + srcPath);

                // The files are first listed with the "TW2" argument and then narrowed by
                // selectTypeListM2 with type 2. Each step replaces videoFiles, so the field
                // briefly holds the unfiltered list.
                List fileInfoList = FileUtils.listVideoFiles(srcPath, "TW2");
                tw2AlbumVideoLocalFragment.videoFiles = fileInfoList;

                List<M2VideoBean.LIST.ALLFile> allFileList = FileUtils.filterByType(tw2AlbumVideoLocalFragment.videoFiles, 2);
                tw2AlbumVideoLocalFragment.videoFiles = allFileList;

                // The list is sorted in place with AlbumSortComparator mode 5 before the UI reads
                // it.
                CollectionsKt.sortWith(tw2AlbumVideoLocalFragment.videoFiles, new AlbumSortComparator(5));
                Logger.print("fileInfoList size= " + tw2AlbumVideoLocalFragment.videoFiles.size());

                // Only the field was updated here; the view refresh runs on the UI thread through
                // action 2, which leaves a fragment detached meanwhile, or without a view, alone.
                activity.runOnUiThread(new LocalVideoLoadTask(tw2AlbumVideoLocalFragment, /* action= */ 2));
                return;
            }
            case 1: {
                TW2AlbumVideoLocalFragment tw2AlbumVideoLocalFragment = this.fragment;

                int i = TW2AlbumVideoLocalFragment.defaultCode;

                tw2AlbumVideoLocalFragment.dismissProgressDialog();
                // loadVideos runs before notifyDataSetChanged so the redraw uses the current data;
                // the adapter is used directly, so it must already exist.
                tw2AlbumVideoLocalFragment.loadVideos();

                RecyclerView.Adapter adapter = tw2AlbumVideoLocalFragment.adapter;
                adapter.notifyDataSetChanged();

                tw2AlbumVideoLocalFragment.toggleEditMode();
                return;
            }
            case 2: {
                TW2AlbumVideoLocalFragment tw2AlbumVideoLocalFragment = this.fragment;

                int i = TW2AlbumVideoLocalFragment.defaultCode;

                if (!tw2AlbumVideoLocalFragment.isAdded() || tw2AlbumVideoLocalFragment.getView() == null) return;
                tw2AlbumVideoLocalFragment.loadVideos();
                return;
            }
            default: {

                // Reached with action 3 from LocalVideoResultCallback; it does the same steps as
                // action 1.
                TW2AlbumVideoLocalFragment tw2AlbumVideoLocalFragment = this.fragment;
                int i = TW2AlbumVideoLocalFragment.defaultCode;
                tw2AlbumVideoLocalFragment.dismissProgressDialog();
                tw2AlbumVideoLocalFragment.loadVideos();



                RecyclerView.Adapter adapter = tw2AlbumVideoLocalFragment.adapter;
                adapter.notifyDataSetChanged();

                tw2AlbumVideoLocalFragment.toggleEditMode();
            }
        }
    }
}
