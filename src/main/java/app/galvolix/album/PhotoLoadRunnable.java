/*
 * Loads locally stored camera photos and pushes them into the fragment's adapter, chosen by mode.
 * Mode 0 does the loading: it queries the app's pictures directory for GalvoLix files,
 * narrows them with selectTypeListM2 type 1, sorts them with PhotoFileComparator, and then posts
 * mode 1 to the UI thread. Mode 1 and above hand fragment.fileList to the adapter, set totalCount
 * and redraw. Modes 2 and above also toggle selection mode.
 */
package app.galvolix.album;

import android.os.Environment;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import app.media2.FileUtils;
import com.blankj.utilcode.util.LogUtils;

import app.helper.CommonUtils;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import log.Logger;

public final class PhotoLoadRunnable implements Runnable {
    public final int mode;
    public final GalvoLixPhotoLocalFragment fragment;

    public PhotoLoadRunnable(GalvoLixPhotoLocalFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                android.app.Activity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                // The directory sits under the Pictures directory and is named after the app_name
                // string; the two trailing nulls are passed through unchanged.
                String srcPath = FileUtils.createDirs(Environment.DIRECTORY_PICTURES,
                        activity.getString(R.string.app_name), null, null);
                Logger.print("srcPath= " + srcPath);
                Logger.print("srcPath= " + srcPath);
                List list = FileUtils.listVideoFiles(srcPath, "GalvoLix");
                // photoFiles first holds the unfiltered query result and is replaced below by the
                // filtered list.
                fragment.photoFiles = list;
                Iterator iterator = list == null ? null : list.iterator();
                while (iterator != null && iterator.hasNext()) {
                    LogUtils.d(CommonUtils.concat("a\u522b\u88abU\u7231\u54e6\u662f\u7684\u597d\u5c11",
                            ((M2VideoBean.LIST.ALLFile) iterator.next()).getFile().getNAME()));
                }
                List fileList = fragment.photoFiles;
                // Without a list, only an error is logged and the adapter is never updated.
                if (fileList != null) {
                    List photoList = FileUtils.filterByType(fileList, 1);
                    CollectionsKt.sortWith(photoList, new AlbumSortComparator(0));
                    fragment.photoFiles = photoList;
                    Logger.print("fileInfoList size= " + fragment.photoFiles.size());
                    // Adapter and view changes belong on the main thread, so the refresh is posted
                    // there as mode 1 instead of being done inline.
                    activity.runOnUiThread(new PhotoLoadRunnable(fragment, 1));
                } else {
                    Logger.print("allDataList is null");
                }
                return;
            }
            case 1:
                fragment.photoAdapter.setNewInstance(fragment.photoFiles);
                // totalCount is set from the list size, e.g. 12 photos gives 12, before
                // notifyDataSetChanged, so the redraw sees the new count.
                fragment.photoAdapter.totalCount = fragment.photoFiles.size();
                fragment.photoAdapter.notifyDataSetChanged();
                return;
            case 2:
                fragment.photoAdapter.setNewInstance(fragment.photoFiles);
                fragment.photoAdapter.totalCount = fragment.photoFiles.size();
                fragment.photoAdapter.notifyDataSetChanged();
                // Toggling after the refresh flips selection mode once the new list is already
                // shown.
                fragment.toggleSelectMode();
                return;
            default:
                fragment.photoAdapter.setNewInstance(fragment.photoFiles);
                fragment.photoAdapter.totalCount = fragment.photoFiles.size();
                fragment.photoAdapter.notifyDataSetChanged();
                fragment.toggleSelectMode();
                return;
        }
    }
}
