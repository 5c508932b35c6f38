/*
 * Runs one step for the local photo fragment, chosen by the action code given at construction.
 * Action 0 ends by posting its follow-up through runOnUiThread, so it can run on a background
 * thread. It scans the app's pictures folder, keeps only photo entries, sorts them and stores them
 * in the fragment's fileInfoList, then posts an action-1 task so that loadPhotos reads the
 * finished list. The other actions rebind the list, notify the adapter and flip selection mode, so
 * they belong on the UI thread.
 */
package app.ds.album;

import android.os.Environment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import app.media2.FileUtils;

import kotlin.collections.CollectionsKt;
import app.galvolix.album.AlbumSortComparator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import log.Logger;

public final class PhotoLoadTask implements Runnable {
    /**
     * Selects the branch in run; any value other than 0, 1 or 2 takes the default branch, which
     * does the same as 2.
     */
    public final int action;
    public final DsAlbumPhotoLocalFragment fragment;

    public PhotoLoadTask(DsAlbumPhotoLocalFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    // 0 loads the local photo list, 1 shows it on the UI thread, 2 and 3 refresh after a change.
    @Override // java.lang.Runnable
    public final void run() {
        DsAlbumPhotoLocalFragment dsAlbumPhotoLocalFragment = this.fragment;
        switch (this.action) {
            case 0:
                // The source path is the folder named by the app_name string under the shared
                // Pictures directory.
                String str = FileUtils.createDirs(Environment.DIRECTORY_PICTURES, dsAlbumPhotoLocalFragment.getString(R.string.app_name), null, null);
                Logger.print("srcPath= " + str);
                Logger.print("srcPath= " + str);
                // Every entry found under that path, with "DS" as the second argument; it is
                // stored, then replaced two lines down by its photo-only subset.
                List allFiles = FileUtils.listVideoFiles(str, "DS");
                dsAlbumPhotoLocalFragment.files = allFiles;
                // Type 1 keeps the photo entries; this list is stored and then sorted, and both
                // names refer to the same list object.
                List photoFiles = FileUtils.filterByType(allFiles, 1);
                dsAlbumPhotoLocalFragment.files = photoFiles;
                CollectionsKt.sortWith(photoFiles, new AlbumSortComparator(2));
                Logger.print("fileInfoList size= " + dsAlbumPhotoLocalFragment.files.size());
                FragmentActivity requireActivity = dsAlbumPhotoLocalFragment.requireActivity();
                // loadPhotos runs as a separate task on the UI thread, and only after fileInfoList
                // has been filled and sorted above.
                PhotoLoadTask task = new PhotoLoadTask(dsAlbumPhotoLocalFragment, 1);
                requireActivity.runOnUiThread(task);
                return;
            case 1:
                dsAlbumPhotoLocalFragment.loadMedia();
                return;
            case 2:
                dsAlbumPhotoLocalFragment.loadMedia();
                RecyclerView.Adapter adapter = dsAlbumPhotoLocalFragment.adapter;
                // Throws NullPointerException if the adapter has not been created yet, before any
                // notify.
                Objects.requireNonNull(adapter);
                adapter.notifyDataSetChanged();
                // Selection mode is flipped only after the refreshed list is bound and the adapter
                // notified.
                dsAlbumPhotoLocalFragment.toggleEditMode();
                return;
            default:
                dsAlbumPhotoLocalFragment.loadMedia();
                RecyclerView.Adapter adapter2 = dsAlbumPhotoLocalFragment.adapter;
                Objects.requireNonNull(adapter2);
                adapter2.notifyDataSetChanged();
                dsAlbumPhotoLocalFragment.toggleEditMode();
                return;
        }
    }

}
