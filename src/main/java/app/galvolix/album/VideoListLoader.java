/*
 * Loads and shows the local video list for the video album fragment, with the mode chosen at
 * construction. Mode 0 does the loading and sorting, then posts mode 2 to the UI thread to bind
 * the result to the adapter. The other modes only push the fragment's videoFiles into the adapter,
 * and modes 1 and 3 and above also hide the loading indicator and toggle selection mode, as after
 * the delete that VideoDeleteCallback schedules with mode 3. All modes share state only through
 * fields of the fragment.
 */
package app.galvolix.album;

import android.os.Environment;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import app.media2.FileUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class VideoListLoader implements Runnable {

    public final int mode;

    public final GalvoLixVideoLocalFragment fragment;

    public VideoListLoader(GalvoLixVideoLocalFragment galvoLixVideoLocalFragment, int i) {
        this.mode = i;
        this.fragment = galvoLixVideoLocalFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    // Loads the local videos, sorts them and shows them on the UI thread.
                    android.app.Activity activity = this.fragment.getActivity();
                    if (activity == null) {
                        return;
                    }
                    String directory = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, activity.getString(R.string.app_name), (String) null, (String) null);
                    ArrayList allFiles = (ArrayList) FileUtils.listVideoFiles(directory, "GalvoLix");
                    this.fragment.videoList = allFiles;
                    // videoList briefly holds the full list, then the entries filterByType
                    // keeps for type 2 replace it; only the filtered list is sorted and shown.
                    List videos = FileUtils.filterByType(allFiles, 2);
                    // Sorting happens before the UI post, so the adapter never receives an
                    // unsorted list; mode 1 puts the highest TIME text first.
                    CollectionsKt.sortWith(videos, new AlbumSortComparator(1));
                    this.fragment.videoList = videos;
                    // Adapter updates belong on the main thread, so binding is handed to mode 2
                    // through runOnUiThread.
                    activity.runOnUiThread(new VideoListLoader(this.fragment, 2));
                    return;
                }
            case 1:
                this.fragment.dismissProgressDialog();
                this.fragment.videoAdapter.setNewInstance(this.fragment.videoList);
                // totalCount comes from the list just installed, so the adapter's count matches
                // its data before notifyDataSetChanged redraws.
                this.fragment.videoAdapter.totalCount = this.fragment.videoList.size();
                this.fragment.videoAdapter.notifyDataSetChanged();
                this.fragment.toggleSelectMode();
                return;
            case 2:
                this.fragment.videoAdapter.setNewInstance(this.fragment.videoList);
                this.fragment.videoAdapter.totalCount = this.fragment.videoList.size();
                this.fragment.videoAdapter.notifyDataSetChanged();
                return;
            default:
                this.fragment.dismissProgressDialog();
                this.fragment.videoAdapter.setNewInstance(this.fragment.videoList);
                this.fragment.videoAdapter.totalCount = this.fragment.videoList.size();
                this.fragment.videoAdapter.notifyDataSetChanged();
                // Flips the fragment's selection mode only after the refreshed list is bound.
                this.fragment.toggleSelectMode();
                return;
        }
    }
}
