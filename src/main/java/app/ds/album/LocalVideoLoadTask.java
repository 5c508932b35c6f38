/*
 * Runs one step for the local video fragment, chosen by the action code. Action 0 ends by posting
 * its follow-up through runOnUiThread, so it can run on a background thread. It scans the app's
 * movies folder, keeps only video entries, sorts them and stores them in fileInfoList, then posts
 * an action-1 task so that loadVideos reads the finished list. The other actions hide the loading
 * state, rebind the list, notify the adapter and flip selection mode on the UI thread.
 */
package app.ds.album;

import android.os.Environment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import app.media2.FileUtils;

import kotlin.collections.CollectionsKt;
import app.galvolix.album.AlbumSortComparator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import log.Logger;

public final class LocalVideoLoadTask implements Runnable {
    /**
     * Any value other than 0, 1 or 2 takes the default branch, which is identical to 2.
     */
    public final int action;
    public final DsAlbumVideoLocalFragment fragment;

    public LocalVideoLoadTask(DsAlbumVideoLocalFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    // 0 loads the local video list, 1 shows it on the UI thread, 2 and 3 refresh after a change.
    @Override // java.lang.Runnable
    public final void run() {
        DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment = this.fragment;
        switch (this.action) {
            case 0:
                // The source path is the folder named by the app_name string under the shared
                // Movies directory.
                String str = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, dsAlbumVideoLocalFragment.getString(R.string.app_name), null, null);
                Logger.print("srcPath= " + str);
                Logger.print("srcPath= " + str);
                List allFiles = FileUtils.listVideoFiles(str, "DS");
                dsAlbumVideoLocalFragment.videoFiles = allFiles;
                // Type 2 keeps the video entries; the full list is stored first and then replaced
                // by this subset, which is the same object that gets sorted.
                List videoFiles = FileUtils.filterByType(allFiles, 2);
                dsAlbumVideoLocalFragment.videoFiles = videoFiles;
                CollectionsKt.sortWith(videoFiles, new AlbumSortComparator(3));
                Logger.print("fileInfoList size= " + dsAlbumVideoLocalFragment.videoFiles.size());
                FragmentActivity requireActivity = dsAlbumVideoLocalFragment.requireActivity();
                // A separate action-1 task keeps loadVideos on the UI thread and after the list is
                // ready.
                LocalVideoLoadTask task = new LocalVideoLoadTask(dsAlbumVideoLocalFragment, 1);
                requireActivity.runOnUiThread(task);
                return;
            case 1:
                dsAlbumVideoLocalFragment.loadVideos();
                return;
            case 2:
                // Loading is dismissed before the rebind, so it is hidden even if the adapter
                // check below throws.
                dsAlbumVideoLocalFragment.dismissProgressDialog();
                dsAlbumVideoLocalFragment.loadVideos();
                RecyclerView.Adapter adapter = dsAlbumVideoLocalFragment.adapter;
                // Throws NullPointerException if the adapter does not exist yet.
                Objects.requireNonNull(adapter);
                adapter.notifyDataSetChanged();
                dsAlbumVideoLocalFragment.toggleSelectMode();
                return;
            default:
                dsAlbumVideoLocalFragment.dismissProgressDialog();
                dsAlbumVideoLocalFragment.loadVideos();
                RecyclerView.Adapter adapter2 = dsAlbumVideoLocalFragment.adapter;
                Objects.requireNonNull(adapter2);
                adapter2.notifyDataSetChanged();
                dsAlbumVideoLocalFragment.toggleSelectMode();
                return;
        }
    }

}
