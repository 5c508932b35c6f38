/*
 * Builds the list of local videos for MXAlbumVideoLocalFragment and refreshes how it is shown,
 * with the mode given at construction choosing which job run does. Mode 0 scans the movies
 * directory, keeps only video entries, sorts them and stores them on the fragment, then posts a UI
 * update. Any other mode resets the selection and redraws the list.
 */
package app.mx.album;

import android.os.Environment;

import androidx.core.widget.UiRunnable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;

import java.util.List;

import app.album2.MediaComparator;
import app.media2.FileUtils;
import com.lorvalin.mic.m2.util.TaskEngine;
import kotlin.collections.CollectionsKt;
import log.Logger;
import com.lorvalin.mic.R;

/**
 * Mode 0 loads the local video list off the UI thread; any other mode refreshes the shown list.
 */
public final class LocalVideoLoader implements Runnable {
    public final int mode;
    public final MXAlbumVideoLocalFragment fragment;

    public LocalVideoLoader(MXAlbumVideoLocalFragment mXAlbumVideoLocalFragment, int i) {
        this.mode = i;
        this.fragment = mXAlbumVideoLocalFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                MXAlbumVideoLocalFragment fragment = this.fragment;
                android.app.Activity activity = fragment.getActivity();
                if (activity == null) return;
                String srcPath = FileUtils.createDirs(Environment.DIRECTORY_MOVIES, activity.getString(R.string.app_name), null, null);
                Logger.log("BaseFragmentChild", "srcPath= " + srcPath);
                Logger.log("BaseFragmentChild", "srcPath= " + srcPath);
                // Only files matched by the "MX" argument under srcPath are returned; fileInfoList
                // briefly holds this unfiltered list until the filtered one replaces it two lines
                // down.
                List<M2VideoBean.LIST.ALLFile> fileList = FileUtils.listVideoFiles(srcPath, "MX");
                fragment.localFiles = fileList;
                // 2 selects the video file type
                List videoList = FileUtils.filterByType(fileList, 2);
                fragment.localFiles = videoList;
                CollectionsKt.sortWith(videoList, MediaComparator.ALBUM_TIME_ORDER);
                Logger.log("BaseFragmentChild", "fileInfoList size= " + fragment.localFiles.size());
                // Results reach the view only through runOnUiThread, because this branch runs off
                // the main thread; a fragment detached meanwhile, or without a view, is left alone.
                activity.runOnUiThread(() -> { if (fragment.isAdded() && fragment.getView() != null) new UiRunnable(fragment, 13).run(); });
                return;
            }
            default: {
                MXAlbumVideoLocalFragment fragment = this.fragment;
                fragment.videoAdapter.selectedItems.clear();
                TaskEngine.INSTANCE.submit(fragment.getLoadTask());
                RecyclerView.Adapter adapter = fragment.videoAdapter;
                // Called after the reload is queued so the adapter rebinds every row against the
                // refreshed data.
                adapter.notifyDataSetChanged();
                fragment.toggleSelectMode();
                return;
            }
        }
    }
}
