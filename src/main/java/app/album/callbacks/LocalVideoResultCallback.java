/*
 * Deletes the local videos selected in TW2AlbumVideoLocalFragment after the user confirms, or
 * drops one file from the list when a single-file result arrives. For a batch it walks the
 * adapter's selection. Files whose path check returns true are only removed from videoFiles.
 * Existing files that cannot be written are collected as MediaStore URIs in selectedItems, with
 * their entries kept in pendingItems. If any were collected and the device runs API 30 or later,
 * the user is asked for write access through MediaStore.createWriteRequest. Otherwise
 * LocalVideoLoadTask action 3 is scheduled after 500 ms to refresh the screen.
 */
package app.album.callbacks;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.common.utils.MediaFileUtils;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;

import java.io.File;
import java.util.ArrayList;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class LocalVideoResultCallback implements ResultCallback {

    public final int action;
    public final TW2AlbumVideoLocalFragment fragment;

    public LocalVideoResultCallback(TW2AlbumVideoLocalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {

        TW2AlbumVideoLocalFragment tw2AlbumVideoLocalFragment= null;
        int i = 0;

        switch (this.action) {
            case 0: {
                // Action 0 expects a single ALLFile result; only a file whose ATTR is not "fail"
                // is removed from videoFiles.
                M2VideoBean.LIST.ALLFile allFile = (M2VideoBean.LIST.ALLFile) result;

                tw2AlbumVideoLocalFragment = this.fragment;

                int code = TW2AlbumVideoLocalFragment.defaultCode;

                if (!Intrinsics.areEqual(allFile.getFile().getATTR(), "fail")) {
                    tw2AlbumVideoLocalFragment.videoFiles.remove(allFile);
                }

                return;
            }


            default: {

                tw2AlbumVideoLocalFragment = this.fragment;

                int code = TW2AlbumVideoLocalFragment.defaultCode;

                TW2VideoAdapter tw2VideoAdapter = tw2AlbumVideoLocalFragment.adapter;

                SparseArray<M2VideoBean.LIST.ALLFile> selectedFiles = tw2VideoAdapter.selectedFiles;
                // Both lists are replaced on every batch so that URIs from an earlier confirmation
                // are not sent again. They are filled together, so the i-th URI belongs to the
                // i-th pending file.
                tw2AlbumVideoLocalFragment.uris = new ArrayList();
                tw2AlbumVideoLocalFragment.filesToDelete = new ArrayList();

                if (selectedFiles.size() > 0) {
                    int size = selectedFiles.size();

                    while (i < size) {

                        // When this check on the path returns true, the entry is only taken out of
                        // videoFiles and the adapter's selection is left untouched.
                        if (com.blankj.utilcode.util.FileUtils.delete(selectedFiles.valueAt(i).getFile().getFPATH())) {

                            tw2AlbumVideoLocalFragment.videoFiles.remove(selectedFiles.valueAt(i));
                        } else {
                            File localFile = com.blankj.utilcode.util.FileUtils.getFileByPath(selectedFiles.valueAt(i).getFile().getFPATH());

                            if (localFile != null && localFile.exists()) {
                                // Only files that exist but cannot be written directly are
                                // gathered for the write request; missing files and writable files
                                // are skipped by this loop.
                                if (!localFile.canWrite()) {
                                    ArrayList uriList = tw2AlbumVideoLocalFragment.uris;
                                    FragmentActivity fragmentActivity = tw2AlbumVideoLocalFragment.requireActivity();
                                    String name = selectedFiles.valueAt(i).getFile().getNAME();

                                    // The MediaStore entry is looked up by the file's display
                                    // name, and the false argument is passed through unchanged.
                                    Uri uri = MediaFileUtils.findMediaUriByName(fragmentActivity, name, false);

                                    // A file with no MediaStore row is left out of both lists.
                                    if (uri != null) {
                                        uriList.add(uri);
                                        java.util.List pendingList = tw2AlbumVideoLocalFragment.filesToDelete;
                                        Object selectedFile = selectedFiles.valueAt(i);

                                        pendingList.add(selectedFile);
                                    }
                                }
                            }
                        }

                        i++;
                    }
                }

                // A write request is needed only when some file could not be written; when none
                // was collected, or the device is below API 30, the delayed refresh below runs instead.
                if (tw2AlbumVideoLocalFragment.uris.size() > 0 && Build.VERSION.SDK_INT >= 30) {

                    // MediaStore.createWriteRequest exists only from API 30 on.
                    if (Build.VERSION.SDK_INT >= 30) {
                        FragmentActivity activity = tw2AlbumVideoLocalFragment.requireActivity();

                        // The value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so the screen
                        // is locked to portrait before the system prompt opens.
                        activity.setRequestedOrientation(1);

                        FragmentActivity resolverActivity = tw2AlbumVideoLocalFragment.requireActivity();

                        ContentResolver contentResolver = resolverActivity.getContentResolver();

                        PendingIntent writeRequest = MediaStore.createWriteRequest(contentResolver, tw2AlbumVideoLocalFragment.uris);


                        try {
                            // Request code 0 identifies this write request when the fragment
                            // receives the result; no fill-in intent, flags or options are passed.
                            tw2AlbumVideoLocalFragment.startIntentSenderForResult(
                                    /* intent= */ writeRequest.getIntentSender(),
                                    /* requestCode= */ 0,
                                    /* fillInIntent= */ null,
                                    /* flagsMask= */ 0,
                                    /* flagsValues= */ 0,
                                    /* extraFlags= */ 0,
                                    /* options= */ null);
                        } catch (IntentSender.SendIntentException e) {
                            // A failure to launch the system prompt is rethrown unchecked, so it
                            // propagates out of onResult.
                            throw new RuntimeException(e);
                        }
                    }
                } else {
                    // With no write request pending, the refresh waits 500 ms and then runs
                    // LocalVideoLoadTask's default branch (action 3), which hides loading, reloads
                    // the list and toggles edit mode.
                    new Handler().postDelayed(new LocalVideoLoadTask(tw2AlbumVideoLocalFragment, /* action= */ 3), 500L);
                }
                return;
            }
        }
    }
}
