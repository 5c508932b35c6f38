/*
 * Acts on dialog results and per-file results for the local photo fragment, branching on the
 * action code. Action 0 turns each selected adapter item into a download entry and starts the
 * download activity. Action 1 deletes: entries that pass the path check are dropped from
 * fileInfoList, and read-only files that still exist are gathered into the fragment's pendingFiles
 * and pendingMedia. Then either a system write request is made for those files or, when none are
 * pending, a delayed PhotoLoadTask refreshes the list. Any other action removes the single result
 * object unless its ATTR is "fail".
 */
package app.ds.album;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.common.utils.MediaFileUtils;
import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity;
import com.lorvalin.mic.ds.adapter.DsPhotoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;

import app.callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class PhotoResultCallback implements ResultCallback {
    /**
     * 0 builds downloads, 1 deletes the selection, and any other value treats the result object as
     * one file.
     */
    public final int action;
    public final DsAlbumPhotoLocalFragment fragment;

    public PhotoResultCallback(DsAlbumPhotoLocalFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        DsAlbumPhotoLocalFragment dsAlbumPhotoLocalFragment = this.fragment;
        // Starts true and is cleared only when the adapter has no selected items.
        boolean hasSelection = true;
        switch (this.action) {
            case 0:
                DsPhotoAdapter dsPhotoAdapter = dsAlbumPhotoLocalFragment.adapter;
                Objects.requireNonNull(dsPhotoAdapter);
                // The adapter's selected items, keyed by int; only the values are read.
                SparseArray sparseArray = dsPhotoAdapter.selectedItems;
                ArrayList arrayList = new ArrayList();
                if (sparseArray.size() <= 0) {
                    hasSelection = false;
                }
                if (hasSelection) {
                    int size = sparseArray.size();
                    for (int i = 0; i < size; i++) {
                        // Each URL is the fixed HTTP photo base plus the file name; the SIZE
                        // string must parse as a long, or Long.parseLong throws
                        // NumberFormatException.
                        String str = "http://192.168.1.254:80/Novatek/Photo/" + ((M2VideoBean.LIST.ALLFile) sparseArray.valueAt(i)).getFile().getNAME();
                        String name = ((M2VideoBean.LIST.ALLFile) sparseArray.valueAt(i)).getFile().getNAME();
                        String size2 = ((M2VideoBean.LIST.ALLFile) sparseArray.valueAt(i)).getFile().getSIZE();
                        arrayList.add(new DownloadInfo(str, "", name, Long.parseLong(size2)));
                    }
                }
                // Starts even when nothing is selected, passing an empty list.
                GalvoLixDownloadActivity.Companion.start(dsAlbumPhotoLocalFragment.requireActivity(), arrayList, "picture");
                return;
            case 1:
                DsPhotoAdapter dsPhotoAdapter2 = dsAlbumPhotoLocalFragment.adapter;
                Objects.requireNonNull(dsPhotoAdapter2);
                SparseArray sparseArray2 = dsPhotoAdapter2.selectedItems;
                // Both lists are replaced on every delete, so earlier pending entries are dropped;
                // they stay index-aligned, with one URI and one item per file.
                dsAlbumPhotoLocalFragment.uris = new ArrayList<>();
                dsAlbumPhotoLocalFragment.filesToDelete = new ArrayList<>();
                if (sparseArray2.size() <= 0) {
                    hasSelection = false;
                }
                if (hasSelection) {
                    int size3 = sparseArray2.size();
                    for (int i = 0; i < size3; i++) {
                        if (com.blankj.utilcode.util.FileUtils.delete(((M2VideoBean.LIST.ALLFile) sparseArray2.valueAt(i)).getFile().getFPATH())) {
                            // Removal uses the selected object itself, so it depends on
                            // fileInfoList finding that object by equals.
                            dsAlbumPhotoLocalFragment.files.remove(sparseArray2.valueAt(i));
                        } else {
                            // Files that could not be removed and are read-only need a write request.
                            File localFile = com.blankj.utilcode.util.FileUtils.getFileByPath(((M2VideoBean.LIST.ALLFile) sparseArray2.valueAt(i)).getFile().getFPATH());
                            if (localFile != null && localFile.exists() && !localFile.canWrite()) {
                                ArrayList arrayList2 = dsAlbumPhotoLocalFragment.uris;
                                FragmentActivity requireActivity = dsAlbumPhotoLocalFragment.requireActivity();
                                String fileName = ((M2VideoBean.LIST.ALLFile) sparseArray2.valueAt(i)).getFile().getNAME();
                                // Looks up the media-store URI by file name; with a null result
                                // neither list is added to, so the two lists keep the same
                                // length.
                                Uri uri = MediaFileUtils.findMediaUriByName(requireActivity, fileName, true);
                                if (uri != null) {
                                    arrayList2.add(uri);
                                    java.util.List arrayList3 = dsAlbumPhotoLocalFragment.filesToDelete;
                                    Object valueAt = sparseArray2.valueAt(i);
                                    arrayList3.add(valueAt);
                                }
                            }
                        }
                    }
                }
                // When write access is needed, no refresh task is posted in this method.
                if (dsAlbumPhotoLocalFragment.uris.size() > 0) {
                    // MediaStore.createWriteRequest exists only from API 30; on older releases
                    // this branch returns without asking.
                    if (Build.VERSION.SDK_INT >= 30) {
                        // Locks the activity to portrait (1 is the portrait constant) before the
                        // system dialog is shown.
                        dsAlbumPhotoLocalFragment.requireActivity().setRequestedOrientation(1);
                        PendingIntent intent = MediaStore.createWriteRequest(dsAlbumPhotoLocalFragment.requireActivity().getContentResolver(), dsAlbumPhotoLocalFragment.uris);
                        try {
                            // Launches the system confirmation through the fragment with request
                            // code 0; a send failure is rethrown as an unchecked exception.
                            dsAlbumPhotoLocalFragment.startIntentSenderForResult(intent.getIntentSender(), 0, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException e) {
                            throw new RuntimeException(e);
                        }
                        return;
                    }
                    return;
                }
                // With nothing pending, the list is refreshed by action 3 after 500 ms; the
                // no-argument Handler posts to the calling thread's looper.
                new Handler().postDelayed(new PhotoLoadTask(dsAlbumPhotoLocalFragment, 3), 500);
                return;
            default:
                M2VideoBean.LIST.ALLFile allFile = (M2VideoBean.LIST.ALLFile) obj;
                // An ATTR of "fail" keeps the entry; any other value, null included, removes it.
                if (!"fail".equals(allFile.getFile().getATTR())) {
                    dsAlbumPhotoLocalFragment.files.remove(allFile);
                    return;
                }
                return;
        }
    }

}
