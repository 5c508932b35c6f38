/*
 * Acts on the result of a confirm dialog or of a single item operation in the local photo album,
 * chosen by action code. Code 0 deletes the selected files. Entries for which c.c returns true
 * leave picFiles at once. Files that exist but are not writable are gathered as MediaStore URIs
 * and, on API 30 and later, sent to the user as one write request; if no file needs that request,
 * or below API 30, the list is refreshed after a delay. Code 1 removes one file from picFiles unless it is marked
 * failed, and any other code downloads the selection from the camera.
 */
package app.album.callbacks;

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
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;

import app.callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;

import app.helper.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoLocalCallback implements ResultCallback {

    /**
     * 0 deletes, 1 removes a single reported file, and anything else downloads.
     */
    public final int action;

    public final TW2AlbumPhotoLocalFragment fragment;

    public PhotoLocalCallback(TW2AlbumPhotoLocalFragment fragment, int action) {
       this.action = action;
       this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        int action = this.action;
        TW2AlbumPhotoLocalFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TW2PhotoAdapter adapter = fragment.adapter;
                Intrinsics.checkNotNull(adapter);
                SparseArray selectedFiles = adapter.selectedFiles;
                // Both lists are replaced on every delete, so entries from an earlier attempt
                // never carry into this request. They stay index-aligned, with one URI for each
                // queued item.
                fragment.pendingFiles = new ArrayList();
                fragment.permissionList = new ArrayList();
                if (selectedFiles.size() > 0) {
                    int size = selectedFiles.size();
                    int i = 0;

                    while(true) {
                        if (i >= size) {
                            break;
                        }

                        // Files that cannot be deleted directly need a write request from the user
                        if (com.blankj.utilcode.util.FileUtils.delete(((M2VideoBean.LIST.ALLFile) selectedFiles.valueAt(i)).getFile().getFPATH())) {
                            fragment.picFiles.remove(selectedFiles.valueAt(i));
                        } else {
                            File file = com.blankj.utilcode.util.FileUtils.getFileByPath(((M2VideoBean.LIST.ALLFile) selectedFiles.valueAt(i)).getFile().getFPATH());
                            // A null, missing or writable file is neither removed nor queued.
                            if (file != null && file.exists() && !file.canWrite()) {
                                ArrayList pendingFiles = fragment.pendingFiles;
                                FragmentActivity activity = fragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                String name = ((M2VideoBean.LIST.ALLFile) selectedFiles.valueAt(i)).getFile().getNAME();
                                Intrinsics.checkNotNullExpressionValue(name, "getNAME(...)");
                                Uri uri = MediaFileUtils.findMediaUriByName(activity, name, true);
                                // A null URI from getMediaUri leaves the file out of both lists.
                                if (uri != null) {
                                    pendingFiles.add(uri);
                                    ArrayList permissionList = fragment.permissionList;
                                    Object selected = selectedFiles.valueAt(i);
                                    Intrinsics.checkNotNullExpressionValue(selected, "valueAt(...)");
                                    permissionList.add(selected);
                                }
                            }
                        }

                        ++i;
                    }
                }

                // A non-empty pendingFiles means some files need the user's consent. Otherwise
                // PhotoLocalLoadTask code 4 runs 500 ms later; it falls to the default branch,
                // which refreshes, notifies the adapter and leaves select mode.
                if (fragment.pendingFiles.size() > 0) {
                    // MediaStore.createWriteRequest exists only from API 30, so the request is
                    // built only there.
                    if (Build.VERSION.SDK_INT >= 30) {
                        // Orientation 1 is the portrait constant, and it is set before the system
                        // dialog is shown.
                        fragment.requireActivity().setRequestedOrientation(1);
                        PendingIntent writeRequest = MediaStore.createWriteRequest(fragment.requireActivity().getContentResolver(), fragment.pendingFiles);
                        Intrinsics.checkNotNullExpressionValue(writeRequest, "createWriteRequest(...)");
                        try {
                            // Request code 0 identifies this write request when the fragment
                            // receives the result; a send failure is rethrown unchecked.
                            fragment.startIntentSenderForResult(writeRequest.getIntentSender(), 0, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        (new Handler()).postDelayed((Runnable) new PhotoLocalLoadTask(fragment, 4), 500L);
                    }
                } else {
                    (new Handler()).postDelayed((Runnable) new PhotoLocalLoadTask(fragment, 4), 500L);
                }

                break;
            }
            case 1: {
                // The result must be an ALLFile; any other type throws ClassCastException.
                M2VideoBean.LIST.ALLFile file = (M2VideoBean.LIST.ALLFile) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A file whose ATTR is anything other than "fail" is removed from picFiles; one
                // marked "fail" stays.
                if (!Intrinsics.areEqual(file.getFile().getATTR(), "fail")) {
                    fragment.picFiles.remove(file);
                }

                break;
            }
            default: {
                // The result is not used; the cast accepts only null or a Void.
                Void unit = (Void) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TW2PhotoAdapter adapter = fragment.adapter;
                Intrinsics.checkNotNull(adapter);
                SparseArray selectedFiles = adapter.selectedFiles;
                ArrayList list = new ArrayList();
                if (selectedFiles.size() > 0) {
                    int count = selectedFiles.size();

                    for(int i = 0; i < count; ++i) {
                        // Builds the same camera download entries as PhotoDownloadCallback: the
                        // folder prefix plus NAME, the name, and the parsed SIZE, which throws on
                        // non-numeric text.
                        String url = CommonUtils.concat("http://192.168.1.254:80/Novatek/Photo/", ((M2VideoBean.LIST.ALLFile) selectedFiles.valueAt(i)).getFile().getNAME());
                        String name = ((M2VideoBean.LIST.ALLFile) selectedFiles.valueAt(i)).getFile().getNAME();
                        String sizes = ((M2VideoBean.LIST.ALLFile) selectedFiles.valueAt(i)).getFile().getSIZE();
                        Intrinsics.checkNotNullExpressionValue(sizes, "getSIZE(...)");
                        long size = Long.parseLong(sizes);
                        list.add(new DownloadInfo(url, "", name, size));
                    }
                }

                // Starts even when nothing is selected, passing an empty list.
                GalvoLixDownloadActivity.Companion.start(fragment.requireActivity(), list, "picture");
            }
        }

    }
}
