/*
 * Handles the outcome of a photo delete for the local photo fragment, in one of two modes. Mode 0
 * walks the adapter's selected items and drops from photoList each one for which c.c returns true
 * for its path. It collects files that exist but cannot be written into the fragment's
 * writeRequestUris and pendingFiles. If any were collected it launches a system write request
 * whose result returns to the fragment; otherwise it schedules a PhotoListLoader refresh. Any
 * other mode takes one file and removes it from photoList unless its ATTR is "fail".
 */
package app.galvolix.album;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.common.utils.MediaFileUtils;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import app.callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class PhotoDeleteCallback implements ResultCallback {

    /**
     * 0 handles the confirmed batch delete; any other value treats the argument as one processed
     * file.
     */
    public final int mode;

    public final GalvoLixPhotoLocalFragment fragment;

    public PhotoDeleteCallback(GalvoLixPhotoLocalFragment galvoLixPhotoLocalFragment, int i) {
        this.mode = i;
        this.fragment = galvoLixPhotoLocalFragment;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    DigtalCameraPhotoAdapter adapter = this.fragment.photoAdapter;
                    SparseArray selectedItems = adapter.selectedItems;
                    // Both lists are replaced on every run, so entries from an earlier
                    // confirmation never carry over, and each Uri sits at the same index as its
                    // item.
                    this.fragment.uris = new ArrayList<>();
                    this.fragment.urisToDelete = new ArrayList<>();
                    if (selectedItems.size() > 0) {
                        int size = selectedItems.size();
                        for (int i = 0; i < size; i++) {
                            // valueAt reads by storage index, so the loop visits every selected
                            // entry whatever its key.
                            M2VideoBean.LIST.ALLFile item = (M2VideoBean.LIST.ALLFile) selectedItems.valueAt(i);
                            if (com.blankj.utilcode.util.FileUtils.delete(item.getFile().getFPATH())) {
                                this.fragment.photoFiles.remove(item);
                            } else {
                                File file = com.blankj.utilcode.util.FileUtils.getFileByPath(item.getFile().getFPATH());
                                // Only files that exist and cannot be written are queued; a
                                // missing or writable file is neither removed here nor queued.
                                if (file != null && file.exists() && !file.canWrite()) {
                                    FragmentActivity activity = this.fragment.requireActivity();
                                    // Passes true to getMediaUri, where VideoDeleteCallback passes
                                    // false for the same lookup.
                                    Uri uri = MediaFileUtils.findMediaUriByName(activity, item.getFile().getNAME(), true);
                                    this.fragment.uris.add(uri);
                                    this.fragment.urisToDelete.add(item);
                                }
                            }
                        }
                    }
                    if (this.fragment.uris.size() > 0) {
                        // Files without write access are handed to the system write request.
                        if (Build.VERSION.SDK_INT >= 30) {
                            // Orientation 1 is portrait in ActivityInfo, so the screen is fixed
                            // before the system dialog opens.
                            this.fragment.requireActivity().setRequestedOrientation(1);
                            PendingIntent intent = MediaStore.createWriteRequest(this.fragment.requireActivity()
                                    .getContentResolver(), this.fragment.uris);
                            try {
                                // With the fragment as caller and request code 0, the result goes
                                // to the fragment's onActivityResult; a send failure is rethrown
                                // as an unchecked exception.
                                this.fragment.startIntentSenderForResult(intent.getIntentSender(), 0, null, 0, 0, 0, null);
                            } catch (IntentSender.SendIntentException e) {
                                throw new IllegalStateException(e);
                            }
                        } else {
                            new Handler().postDelayed(new androidx.appcompat.widget.DispatchRunnable(this.fragment, 4), 500L);
                        }
                    } else {
                        // With nothing to confirm, PhotoListLoader in mode 3 runs 500 ms later on
                        // the Looper of the calling thread.
                        new Handler().postDelayed(new androidx.appcompat.widget.DispatchRunnable(this.fragment, 4), 500L);
                    }
                    return;
                }
            default:
                {
                    M2VideoBean.LIST.ALLFile file = (M2VideoBean.LIST.ALLFile) obj;
                    // Objects.equals also accepts a null ATTR, which does not equal "fail", so
                    // such a file is removed.
                    if (!Objects.equals(file.getFile().getATTR(), "fail")) {
                        this.fragment.photoFiles.remove(file);
                    }
                    return;
                }
        }
    }
}
