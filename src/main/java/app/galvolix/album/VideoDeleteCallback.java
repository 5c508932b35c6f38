/*
 * Handles the outcome of a video delete for the local video fragment, in one of two modes. Mode 0
 * takes one processed file and removes it from videoFiles unless its ATTR is "fail". Any other
 * mode shows loading, walks the adapter's selected items, drops from videoFiles those for which
 * c.c returns true for their path, and collects existing but unwritable files into
 * writeRequestUris and pendingFiles. If any were collected it launches a system write request
 * answered in the fragment; otherwise it schedules a VideoListLoader refresh.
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
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import app.callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class VideoDeleteCallback implements ResultCallback {

    /**
     * 0 handles one processed file; any other value, such as the 1 passed by VideoClickListener,
     * runs the batch delete.
     */
    public final int mode;

    public final GalvoLixVideoLocalFragment fragment;

    public VideoDeleteCallback(GalvoLixVideoLocalFragment galvoLixVideoLocalFragment, int i) {
        this.mode = i;
        this.fragment = galvoLixVideoLocalFragment;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    M2VideoBean.LIST.ALLFile file = (M2VideoBean.LIST.ALLFile) obj;
                    // Only a file whose ATTR is not "fail" leaves videoFiles; a null ATTR also
                    // counts as success.
                    if (!Objects.equals(file.getFile().getATTR(), "fail")) {
                        this.fragment.videoList.remove(file);
                    }
                    return;
                }
            default:
                {
                    // The refresh that VideoListLoader mode 3 runs when no write request is needed
                    // hides this indicator again.
                    this.fragment.showProgressDialog();
                    DigtalCameraVideoAdapter adapter = this.fragment.videoAdapter;
                    SparseArray selectedItems = adapter.selectedItems;
                    // Both lists are rebuilt on every run, so they only hold this confirmation's
                    // files, each Uri at the same index as its item.
                    this.fragment.deleteVideoPaths = new ArrayList<>();
                    this.fragment.selectedVideoPaths = new ArrayList<>();
                    if (selectedItems.size() > 0) {
                        int size = selectedItems.size();
                        for (int i = 0; i < size; i++) {
                            M2VideoBean.LIST.ALLFile item = (M2VideoBean.LIST.ALLFile) selectedItems.valueAt(i);
                            if (com.blankj.utilcode.util.FileUtils.delete(item.getFile().getFPATH())) {
                                this.fragment.videoList.remove(item);
                            } else {
                                File file = com.blankj.utilcode.util.FileUtils.getFileByPath(item.getFile().getFPATH());
                                // Only existing files that cannot be written are queued; others
                                // are neither removed here nor queued.
                                if (file != null && file.exists() && !file.canWrite()) {
                                    FragmentActivity activity = this.fragment.requireActivity();
                                    // Passes false here, where PhotoDeleteCallback passes true for
                                    // the same lookup.
                                    Uri uri = MediaFileUtils.findMediaUriByName(activity, item.getFile().getNAME(), false);
                                    this.fragment.deleteVideoPaths.add(uri);
                                    this.fragment.selectedVideoPaths.add(item);
                                }
                            }
                        }
                    }
                    if (this.fragment.deleteVideoPaths.size() > 0) {
                        // Files without write access are handed to the system write request.
                        if (Build.VERSION.SDK_INT >= 30) {
                            // Orientation 1 is portrait in ActivityInfo, fixing the screen before
                            // the system dialog opens.
                            this.fragment.requireActivity().setRequestedOrientation(1);
                            PendingIntent intent = MediaStore.createWriteRequest(this.fragment.requireActivity()
                                    .getContentResolver(), this.fragment.deleteVideoPaths);
                            try {
                                // Request code 0 with the fragment as caller sends the result to
                                // the fragment; a send failure becomes an unchecked exception.
                                this.fragment.startIntentSenderForResult(intent.getIntentSender(), 0, null, 0, 0, 0, null);
                            } catch (IntentSender.SendIntentException e) {
                                throw new IllegalStateException(e);
                            }
                        } else {
                            new Handler().postDelayed(new VideoListLoader(this.fragment, 3), 500L);
                        }
                    } else {
                        // After 500 ms on the calling thread's Looper, VideoListLoader mode 3
                        // hides loading, rebinds videoFiles and toggles selection mode.
                        new Handler().postDelayed(new VideoListLoader(this.fragment, 3), 500L);
                    }
                    return;
                }
        }
    }
}
