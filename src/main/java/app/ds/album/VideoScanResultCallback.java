/*
 * Handles the results of album dialogs for the local video fragment, choosing the work by the
 * action given at construction. Action 0 walks the adapter's selected items. Some items are only
 * dropped from videoFiles. Existing files that cannot be written are gathered as MediaStore URIs
 * in localFiles, with their items kept in tempFiles. If any were gathered, a system write request
 * is launched on API 30 and up; otherwise AlbumVideoTask mode 3 is posted after 500 ms. Other
 * actions take a single ALLFile and drop it from videoFiles unless its ATTR is "fail".
 */
package app.ds.album;

import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.common.utils.MediaFileUtils;
import com.lorvalin.mic.ds.adapter.DsVideoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class VideoScanResultCallback implements ResultCallback {
    public final int action;
    public final DsAlbumVideoLocalFragment fragment;

    public VideoScanResultCallback(DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment, int i) {
        this.action = i;
        this.fragment = dsAlbumVideoLocalFragment;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        int i = this.action;
        DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment = this.fragment;
        switch (i) {
            case 0:
                Void result = (Void) obj;
                int initialValue = DsAlbumVideoLocalFragment.INITIAL_VALUE;
                DsVideoAdapter dsVideoAdapter = dsAlbumVideoLocalFragment.adapter;
                // Action 0 needs the adapter to exist; a null adapter makes checkNotNull throw
                // here.
                Intrinsics.checkNotNull(dsVideoAdapter);
                SparseArray<?> sparseArray = dsVideoAdapter.selectedFiles;
                // Both lists are rebuilt on every pass, so entries from an earlier confirm never
                // reach this request. They are filled together, so localFiles[k] and tempFiles[k]
                // describe the same item.
                dsAlbumVideoLocalFragment.pendingUris = new ArrayList<>();
                dsAlbumVideoLocalFragment.filesToDelete = new ArrayList();
                if (sparseArray.size() > 0) {
                    int size = sparseArray.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        // When c.c is true for the item's path, the item is removed from
                        // videoFiles and no URI is gathered for it.
                        if (com.blankj.utilcode.util.FileUtils.delete(((M2VideoBean.LIST.ALLFile) sparseArray.valueAt(i3)).getFile().getFPATH())) {
                            dsAlbumVideoLocalFragment.videoFiles.remove(sparseArray.valueAt(i3));
                        } else {
                            File file = com.blankj.utilcode.util.FileUtils.getFileByPath(((M2VideoBean.LIST.ALLFile) sparseArray.valueAt(i3)).getFile().getFPATH());
                            // Files that cannot be written directly are collected for a write request
                            if (file != null && file.exists() && !file.canWrite()) {
                                ArrayList<Uri> arrayList = dsAlbumVideoLocalFragment.pendingUris;
                                FragmentActivity requireActivity = dsAlbumVideoLocalFragment.requireActivity();
                                String name = ((M2VideoBean.LIST.ALLFile) sparseArray.valueAt(i3)).getFile().getNAME();
                                Uri findMediaUriByName = MediaFileUtils.findMediaUriByName(requireActivity, name, false);
                                // A file whose name finds no media URI is skipped, and the pass
                                // goes on with the next item.
                                if (findMediaUriByName != null) {
                                    arrayList.add(findMediaUriByName);
                                    java.util.List arrayList2 = dsAlbumVideoLocalFragment.filesToDelete;
                                    Object valueAt = sparseArray.valueAt(i3);
                                    arrayList2.add(valueAt);
                                }
                            }
                        }
                    }
                }
                // Example: three selected items, one matched by c.c, one writable and one
                // read-only, leave one URI here, so the write request runs and the delayed task
                // does not.
                if (dsAlbumVideoLocalFragment.pendingUris.size() > 0) {
                    // MediaStore.createWriteRequest exists only from API 30; below that, gathered
                    // files lead to no further step.
                    if (Build.VERSION.SDK_INT >= 30) {
                        // Value 1 is SCREEN_ORIENTATION_PORTRAIT, set before the system consent
                        // screen opens.
                        dsAlbumVideoLocalFragment.requireActivity().setRequestedOrientation(1);
                        try {
                            dsAlbumVideoLocalFragment.startIntentSenderForResult(MediaStore.createWriteRequest(dsAlbumVideoLocalFragment.requireActivity().getContentResolver(), dsAlbumVideoLocalFragment.pendingUris).getIntentSender(), 0, null, 0, 0, 0, null);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        return;
                    }
                    return;
                }
                // Also reached with an empty selection, since localFiles then stays empty. The
                // Handler uses the calling thread's Looper.
                new Handler().postDelayed(dsAlbumVideoLocalFragment.getRefreshTask(), 500L);
                return;
            default:
                M2VideoBean.LIST.ALLFile allFile = (M2VideoBean.LIST.ALLFile) obj;
                int initialValue2 = DsAlbumVideoLocalFragment.INITIAL_VALUE;
                if (!Intrinsics.areEqual(allFile.getFile().getATTR(), "fail")) {
                    dsAlbumVideoLocalFragment.videoFiles.remove(allFile);
                    return;
                }
                return;
        }
    }
}
