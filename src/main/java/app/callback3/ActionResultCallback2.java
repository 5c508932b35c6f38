/*
 * Runs one of fifteen screen actions when a result arrives, chosen by the action code given at
 * construction. The target holds the screen the action works on and is cast to the type that code
 * expects. Most branches take a Void result and act on the screen's current file or selection.
 * They build download lists from a fixed HTTP base URL and open a download screen, delete local
 * media and announce it on a LiveDataBus channel, or ask the MediaStore for write access to files
 * the app cannot write. Case 10 expects a Bitmap and case 11 a file record, so the result type
 * must match the action code.
 */
package app.callback3;


import app.event.LiveEventBus;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;

import app.callback.ResultCallback;
import app.http.BaseRequest;
import app.media.RealmDeviceUtil;
import app.media.ToastUtil;
import model.MediaItem2;
import app.ds.listener.CommonBeanRequest;
import app.ds.listener.VideoFileLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import app.util.IntentHelper;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity;
import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.local.GalvoLixLocalVideoActivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.ds.activity.DsDownloadActivity;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.ds.adapter.DsVideoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.local.M2LocalPictureListActivity;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Pairs an action code with its target. Together they decide both the cast applied to target and
 * the type onResult expects for its argument.
 */
public final class ActionResultCallback2 implements ResultCallback {
    /**
     * Selects the branch in onResult: 0 to 13 each have their own case, and every other value runs
     * the MX video download branch at the end.
     */
    public final int action;
    /**
     * Screen the chosen branch works on. It must be an instance of the class that the action's
     * case casts to, or onResult throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the action code second, the reverse of the field order.
     */
    public ActionResultCallback2(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onResult(Object obj) {
        // Hold the content URIs resolved in cases 3 and 12. They are declared once here because
        // both branches share the switch's scope.
        Uri withAppendedId;
        Uri withAppendedId2;
        switch (this.action) {
            case 0: {
                GalvoLixVideoActivity galvoLixVideoActivity = (GalvoLixVideoActivity) this.target;
                Void ignored = (Void) obj;
                int i = GalvoLixVideoActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(galvoLixVideoActivity, "this$0");
                // Builds a one-item download list for the video shown on screen and hands it to
                // the download screen in a Bundle.
                ArrayList arrayList = new ArrayList();
                Intrinsics.checkNotNull(galvoLixVideoActivity.currentFile);
                // Example: a current file named A.MP4 gives a URL ending /Novatek/Movie/A.MP4
                // under the fixed base.
                String str = "http://192.168.1.254:80/Novatek/Movie/" + galvoLixVideoActivity.currentFile.getFile().getNAME();
                Intrinsics.checkNotNull(galvoLixVideoActivity.currentFile);
                // SIZE is a string parsed as a long, so a missing or non-numeric size throws
                // NumberFormatException before any screen opens.
                long parseLong2 = Long.parseLong(galvoLixVideoActivity.currentFile.getFile().getSIZE());
                arrayList.add(new DownloadInfo(str, parseLong2));
                Intent createIntent = IntentHelper.createIntent(galvoLixVideoActivity, GalvoLixDownloadActivity.class);
                Bundle bundle = new Bundle();
                // The list travels under the extra key databean and the media kind under type.
                bundle.putSerializable("databean", arrayList);
                bundle.putString("type", "video");
                createIntent.putExtras(bundle);
                galvoLixVideoActivity.startActivity(createIntent);
                return;
            }
            case 1: {
                DigitalCamerapPictureAcitivity digitalCamerapPictureAcitivity = (DigitalCamerapPictureAcitivity) this.target;
                Void ignored = (Void) obj;
                Intrinsics.checkNotNullParameter(digitalCamerapPictureAcitivity, "this$0");
                Intrinsics.checkNotNull(digitalCamerapPictureAcitivity.currentFile);
                // Photos skip the download screen and are queued directly with the download limit
                // manager, saved under the digital camera picture folder constant.
                DownloadLimitManager.getInstance().download("http://192.168.1.254:80/Novatek/Photo/" + digitalCamerapPictureAcitivity.currentFile.getFile().getNAME(), Constant.FILE_PATH_Pic_Digital);
                return;
            }
            case 2: {
                GalvoLixLocalVideoActivity galvoLixLocalVideoActivity = (GalvoLixLocalVideoActivity) this.target;
                Void ignored = (Void) obj;
                int i3 = GalvoLixLocalVideoActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(galvoLixLocalVideoActivity, "this$0");
                Intrinsics.checkNotNull(galvoLixLocalVideoActivity.fileInfo);
                // When the call on the file path returns true, the branch toasts success, posts a
                // delete event carrying the file record on the local video list channel, and
                // closes the screen.
                if (com.blankj.utilcode.util.FileUtils.delete(galvoLixLocalVideoActivity.fileInfo.getFile().getFPATH())) {
                    galvoLixLocalVideoActivity.showToast(galvoLixLocalVideoActivity.getString(R.string.delete_success));
                    LiveEventBus.get("galvolix_device_videolist_local").postValue(new CommonEvent("galvolix_video_delete2_local", galvoLixLocalVideoActivity.fileInfo));
                    galvoLixLocalVideoActivity.finish();
                    return;
                }
                Intrinsics.checkNotNull(galvoLixLocalVideoActivity.fileInfo);
                // Otherwise only a file that exists but cannot be written goes on to deleteFile. A
                // missing or writable file leaves the screen open with no message.
                File videoFile = com.blankj.utilcode.util.FileUtils.getFileByPath(galvoLixLocalVideoActivity.fileInfo.getFile().getFPATH());
                if (videoFile != null && videoFile.exists() && !videoFile.canWrite()) {
                    galvoLixLocalVideoActivity.deleteFile();
                }
                return;
            }
            case 3: {
                GalvoLixPhotoLocalFragment galvoLixPhotoLocalFragment = (GalvoLixPhotoLocalFragment) this.target;
                Void ignored = (Void) obj;
                Intrinsics.checkNotNullParameter(galvoLixPhotoLocalFragment, "this$0");
                DigtalCameraPhotoAdapter digtalCameraPhotoAdapter = galvoLixPhotoLocalFragment.photoAdapter;
                Intrinsics.checkNotNull(digtalCameraPhotoAdapter);
                // Works over the adapter's selected items. Both pending lists (uris, urisToDelete) are replaced on
                // every run, so entries from an earlier attempt never carry over.
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray = digtalCameraPhotoAdapter.selectedItems;
                galvoLixPhotoLocalFragment.uris = new ArrayList<>();
                galvoLixPhotoLocalFragment.urisToDelete = new ArrayList();
                if (sparseArray.size() > 0) {
                    int size = sparseArray.size();
                    for (int i5 = 0; i5 < size; i5++) {
                        // Items for which the call on the path returns true leave the fragment's
                        // files list at once. The rest are checked for write access.
                        if (com.blankj.utilcode.util.FileUtils.delete(sparseArray.valueAt(i5).getFile().getFPATH())) {
                            galvoLixPhotoLocalFragment.photoFiles.remove(sparseArray.valueAt(i5));
                        } else {
                            File photoFile = com.blankj.utilcode.util.FileUtils.getFileByPath(sparseArray.valueAt(i5).getFile().getFPATH());
                            // An existing but read-only file has its MediaStore image URI looked
                            // up by display name and queued together with its record, so
                            // pendingUris and pendingFiles stay index-aligned.
                            if (photoFile != null && photoFile.exists() && !photoFile.canWrite()) {
                                ArrayList<Uri> arrayList2 = galvoLixPhotoLocalFragment.uris;
                                Activity requireActivity2 = galvoLixPhotoLocalFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                                String name2 = sparseArray.valueAt(i5).getFile().getNAME();
                                Intrinsics.checkNotNullExpressionValue(name2, "array.valueAt(i).file.name");
                                // The selection matches _display_name exactly, so when two images
                                // share a name, the first row the cursor returns is used.
                                Cursor query2 = requireActivity2.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_display_name=?", new String[]{name2}, null);
                                if (query2 != null) {
                                    query2.moveToFirst();
                                }
                                // The URI is null when the cursor is null or empty. Otherwise it
                                // is the images collection URI with the row's _id appended; for
                                // example, _id 42 gives the collection URI ending /42.
                                if (query2 == null || !query2.moveToFirst()) {
                                    withAppendedId = null;
                                    if (query2 != null) {
                                        query2.close();
                                    }
                                } else {
                                    long j = query2.getLong(query2.getColumnIndexOrThrow("_id"));
                                    withAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, j);
                                    Objects.toString(withAppendedId);
                                    query2.close();
                                }
                                // A read-only file with no matching MediaStore row is skipped.
                                if (withAppendedId == null) {
                                    continue;
                                }
                                arrayList2.add(withAppendedId);
                                List<M2VideoBean.LIST.ALLFile> list = galvoLixPhotoLocalFragment.urisToDelete;
                                M2VideoBean.LIST.ALLFile valueAt = sparseArray.valueAt(i5);
                                Intrinsics.checkNotNullExpressionValue(valueAt, "array.valueAt(i)");
                                list.add(valueAt);
                            }
                        }
                    }
                }
                // With nothing queued, or below API 30, a runnable is posted after 500 ms. A
                // Handler built with no Looper binds to the calling thread's looper, so this must run on a thread that
                // has one.
                if (galvoLixPhotoLocalFragment.uris.size() <= 0 || Build.VERSION.SDK_INT < 30) {
                    new Handler().postDelayed(new androidx.appcompat.widget.DispatchRunnable(galvoLixPhotoLocalFragment, 4), 500L);
                    return;
                } else if (Build.VERSION.SDK_INT >= 30) {
                    galvoLixPhotoLocalFragment.requireActivity().setRequestedOrientation(1);
                    // The system write-access dialog covers every queued URI at once. Request code
                    // 0 identifies this request when its result returns to the fragment.
                    PendingIntent createWriteRequest = MediaStore.createWriteRequest(galvoLixPhotoLocalFragment.requireActivity().getContentResolver(), galvoLixPhotoLocalFragment.uris);
                    Intrinsics.checkNotNullExpressionValue(createWriteRequest, "createWriteRequest(requi…().contentResolver, data)");
                    try {
                    galvoLixPhotoLocalFragment.startIntentSenderForResult(createWriteRequest.getIntentSender(), 0, null, 0, 0, 0, null);
                    } catch (android.content.IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                DsVideoActivity dsVideoActivity = (DsVideoActivity) this.target;
                Void ignored = (Void) obj;
                Intrinsics.checkNotNullParameter(dsVideoActivity, "this$0");
                M2VideoBean.LIST.ALLFile allFile = dsVideoActivity.currentFile;
                Intrinsics.checkNotNull(allFile);
                // Shows the loading indicator, then sends a custom command with the file's
                // percent-encoded Movie path appended. The XML reply goes to VideoFileLoadCallback
                // together with the file record.
                dsVideoActivity.loadingShow();
                String str2 = "http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C" + allFile.getFile().getNAME();
                BaseRequest<M2CommonBean> commonBeanRequest = new CommonBeanRequest(str2);
                // The tag and the XML flag are set before execute so the request carries them when
                // it is sent.
                commonBeanRequest.tag("M2VideoBean");
                commonBeanRequest.isXml(true);
                commonBeanRequest.execute(new VideoFileLoadCallback(dsVideoActivity, allFile));
                return;
            }
            case 5: {
                DsAlbumVideoFragment dsAlbumVideoFragment = (DsAlbumVideoFragment) this.target;
                Void ignored = (Void) obj;
                int i7 = DsAlbumVideoFragment.initialPosition;
                Intrinsics.checkNotNullParameter(dsAlbumVideoFragment, "this$0");
                DsVideoAdapter dsVideoAdapter = dsAlbumVideoFragment.adapter;
                Intrinsics.checkNotNull(dsVideoAdapter);
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray2 = dsVideoAdapter.getSelectedFiles();
                // Builds one DownloadInfo per selected video, with an empty second field. An empty
                // selection still launches the download screen with an empty list.
                ArrayList arrayList3 = new ArrayList();
                if (sparseArray2.size() > 0) {
                    int size2 = sparseArray2.size();
                    for (int i8 = 0; i8 < size2; i8++) {
                        String str3 = "http://192.168.1.254:80/Novatek/Movie/" + sparseArray2.valueAt(i8).getFile().getNAME();
                        String name3 = sparseArray2.valueAt(i8).getFile().getNAME();
                        // Sizes are parsed as in case 0, so one bad SIZE aborts the whole batch
                        // before launch.
                        long parseLong3 = Long.parseLong(sparseArray2.valueAt(i8).getFile().getSIZE());
                        arrayList3.add(new DownloadInfo(str3, "", name3, parseLong3));
                    }
                }
                DsDownloadActivity.launch(dsAlbumVideoFragment.requireActivity(), arrayList3, "video");
                return;
            }
            case 6:
                // Delegates to the screen's own static handler, passing the Void result through.
                M2LocalPictureListActivity.saveSelectedToAlbum((M2LocalPictureListActivity) this.target, (Void) obj);
                return;
            case 8: {
                DangdangliPictureActivity dangdangliPictureActivity = (DangdangliPictureActivity) this.target;
                Void ignored = (Void) obj;
                int i9 = DangdangliPictureActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dangdangliPictureActivity, "this$0");
                Intrinsics.checkNotNull(dangdangliPictureActivity.mediaList);
                // Removes the record by name from the Realm store first, then deletes the file at
                // the item's path if it is present. currentPosition must be a valid index into
                // mediaList, or get throws.
                RealmDeviceUtil.removeFileByName(((MediaItem2) dangdangliPictureActivity.mediaList.get(dangdangliPictureActivity.currentPosition)).getName());
                Intrinsics.checkNotNull(dangdangliPictureActivity.mediaList);
                File file = new File(((MediaItem2) dangdangliPictureActivity.mediaList.get(dangdangliPictureActivity.currentPosition)).getPath());
                if (file.exists()) {
                    file.delete();
                }
                // The MEDIA event is set and the screen closes whatever the file delete returned.
                LiveEventBus.get("MEDIA").setValue(new CommonEvent("EVENT_MEDIA_DELETE"));
                dangdangliPictureActivity.finish();
                return;
            }
            case 9: {
                TW2DeviceActivity tW2DeviceActivity = (TW2DeviceActivity) this.target;
                Void ignored = (Void) obj;
                int i10 = TW2DeviceActivity.INIT_VALUE;
                Intrinsics.checkNotNullParameter(tW2DeviceActivity, "this$0");
                // Opens the system location settings screen, with the flag applied as a raw
                // constant.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                tW2DeviceActivity.startActivity(intent);
                return;
            }
            case 10: {
                TW2LocalPictureAcitivity tW2LocalPictureAcitivity = (TW2LocalPictureAcitivity) this.target;
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(tW2LocalPictureAcitivity, "this$0");
                // The filtered Bitmap is stored on the activity first, so both edit views below
                // are given the same image.
                tW2LocalPictureAcitivity.thumbnailBitmap = bitmap;
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(!((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected());
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.setImage(tW2LocalPictureAcitivity.thumbnailBitmap);
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.refresh();
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic2.setImage(tW2LocalPictureAcitivity.thumbnailBitmap);
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
                ToastUtil.showTopToast(tW2LocalPictureAcitivity, tW2LocalPictureAcitivity.getString(R.string.filter_applied));
                tW2LocalPictureAcitivity.getTAG();
                return;
            }
            case 11: {
                TW2AlbumPhotoLocalFragment tW2AlbumPhotoLocalFragment = (TW2AlbumPhotoLocalFragment) this.target;
                // The result here is a file record. Records whose ATTR is not fail are removed
                // from picFiles, and a record marked fail stays listed.
                M2VideoBean.LIST.ALLFile allFile2 = (M2VideoBean.LIST.ALLFile) obj;
                Intrinsics.checkNotNullParameter(tW2AlbumPhotoLocalFragment, "this$0");
                if (!Intrinsics.areEqual(allFile2.getFile().getATTR(), "fail")) {
                    tW2AlbumPhotoLocalFragment.picFiles.remove(allFile2);
                    return;
                }
                return;
            }
            case 12: {
                TW2AlbumVideoLocalFragment tW2AlbumVideoLocalFragment = (TW2AlbumVideoLocalFragment) this.target;
                Void ignored = (Void) obj;
                Intrinsics.checkNotNullParameter(tW2AlbumVideoLocalFragment, "this$0");
                TW2VideoAdapter tW2VideoAdapter = tW2AlbumVideoLocalFragment.adapter;
                Intrinsics.checkNotNull(tW2VideoAdapter);
                // Same flow as case 3 but for videos: uris and filesToDelete are rebuilt on every
                // run, and read-only files are queued with their MediaStore video URIs.
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray3 = tW2VideoAdapter.selectedFiles;
                tW2AlbumVideoLocalFragment.uris = new ArrayList<>();
                tW2AlbumVideoLocalFragment.filesToDelete = new ArrayList();
                if (sparseArray3.size() > 0) {
                    int size3 = sparseArray3.size();
                    for (int i14 = 0; i14 < size3; i14++) {
                        if (com.blankj.utilcode.util.FileUtils.delete(sparseArray3.valueAt(i14).getFile().getFPATH())) {
                            // Items for which the call on the path returns true leave videoFiles
                            // at once.
                            tW2AlbumVideoLocalFragment.videoFiles.remove(sparseArray3.valueAt(i14));
                        } else {
                            File videoFile = com.blankj.utilcode.util.FileUtils.getFileByPath(sparseArray3.valueAt(i14).getFile().getFPATH());
                            if (videoFile != null && videoFile.exists() && !videoFile.canWrite()) {
                                ArrayList<Uri> arrayList4 = tW2AlbumVideoLocalFragment.uris;
                                Activity requireActivity4 = tW2AlbumVideoLocalFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                                String name5 = sparseArray3.valueAt(i14).getFile().getNAME();
                                Intrinsics.checkNotNullExpressionValue(name5, "array.valueAt(i).file.name");
                                // The lookup runs against the video collection, and the first row
                                // wins when names repeat.
                                Cursor query4 = requireActivity4.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_display_name=?", new String[]{name5}, null);
                                if (query4 != null) {
                                    query4.moveToFirst();
                                }
                                if (query4 == null || !query4.moveToFirst()) {
                                    withAppendedId2 = null;
                                    if (query4 != null) {
                                        query4.close();
                                    }
                                } else {
                                    long j3 = query4.getLong(query4.getColumnIndexOrThrow("_id"));
                                    withAppendedId2 = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, j3);
                                    Objects.toString(withAppendedId2);
                                    query4.close();
                                }
                                // A read-only video with no MediaStore row is skipped.
                                if (withAppendedId2 == null) {
                                    continue;
                                }
                                arrayList4.add(withAppendedId2);
                                List list2 = tW2AlbumVideoLocalFragment.filesToDelete;
                                M2VideoBean.LIST.ALLFile valueAt2 = sparseArray3.valueAt(i14);
                                Intrinsics.checkNotNullExpressionValue(valueAt2, "array.valueAt(i)");
                                list2.add(valueAt2);
                            }
                        }
                    }
                }
                // With nothing queued, or below API 30, the runnable is posted after 500 ms on
                // the current thread's looper.
                if (tW2AlbumVideoLocalFragment.uris.size() <= 0 || Build.VERSION.SDK_INT < 30) {
                    new Handler().postDelayed(new androidx.core.widget.b_2(tW2AlbumVideoLocalFragment, 17), 500L);
                    return;
                } else if (Build.VERSION.SDK_INT >= 30) {
                    tW2AlbumVideoLocalFragment.requireActivity().setRequestedOrientation(1);
                    // The write-access dialog is raised only on API level 30 or later, with
                    // request code 0.
                    PendingIntent createWriteRequest2 = MediaStore.createWriteRequest(tW2AlbumVideoLocalFragment.requireActivity().getContentResolver(), tW2AlbumVideoLocalFragment.uris);
                    Intrinsics.checkNotNullExpressionValue(createWriteRequest2, "createWriteRequest(requi…contentResolver, dataUri)");
                    try {
                    tW2AlbumVideoLocalFragment.startIntentSenderForResult(createWriteRequest2.getIntentSender(), 0, null, 0, 0, 0, null);
                    } catch (android.content.IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    return;
                } else {
                    return;
                }
            }
            case 13: {
                MXLocalPictureAcitivity mXLocalPictureAcitivity = (MXLocalPictureAcitivity) this.target;
                Void ignored = (Void) obj;
                Intrinsics.checkNotNullParameter(mXLocalPictureAcitivity, "this$0");
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.reset();
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.reset();
                View view = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).layoutFrame;
                Intrinsics.checkNotNullExpressionValue(view, "binding.layoutFrame");
                view.setVisibility(8);
                View view2 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.ivBack");
                view2.setVisibility(0);
                View view3 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.ivEdit");
                view3.setVisibility(0);
                View view4 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivDel;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.ivDel");
                view4.setVisibility(0);
                View view5 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivInfo;
                Intrinsics.checkNotNullExpressionValue(view5, "binding.ivInfo");
                view5.setVisibility(0);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(8);
                View view6 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(view6, "binding.ivLayoutGone");
                view6.setVisibility(8);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).photoView.setNoScroll(false);
                View view7 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).btnYuanTu;
                Intrinsics.checkNotNullExpressionValue(view7, "binding.btnYuanTu");
                view7.setVisibility(8);
                View view8 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).btnSave;
                Intrinsics.checkNotNullExpressionValue(view8, "binding.btnSave");
                view8.setVisibility(8);
                View view9 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).photoView;
                Intrinsics.checkNotNullExpressionValue(view9, "binding.photoView");
                view9.setVisibility(0);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(false);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.post(new androidx.appcompat.widget.DispatchRunnable(mXLocalPictureAcitivity, 20));
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.setImage(mXLocalPictureAcitivity.bitmap);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.setImage(mXLocalPictureAcitivity.bitmap);
                return;
            }
            default: {
                // Any action code not matched above lands here.
                MXAlbumVideoFragment mXAlbumVideoFragment = (MXAlbumVideoFragment) this.target;
                Void ignored = (Void) obj;
                int i16 = MXAlbumVideoFragment.REQUEST_CODE_STORAGE;
                Intrinsics.checkNotNullParameter(mXAlbumVideoFragment, "this$0");
                MXVideoAdapter mXVideoAdapter = mXAlbumVideoFragment.adapter;
                Intrinsics.checkNotNull(mXVideoAdapter);
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray4 = mXVideoAdapter.selectedItems;
                ArrayList arrayList5 = new ArrayList();
                if (sparseArray4.size() > 0) {
                    int size4 = sparseArray4.size();
                    for (int i17 = 0; i17 < size4; i17++) {
                        // The URL uses the fragment's serverIp on port 8082 with a double slash
                        // before download. For example, a file named B.MP4 gives a URL ending
                        // :8082//download/B.MP4.
                        String str4 = "http://" + mXAlbumVideoFragment.serverIp + ":8082//download/" + sparseArray4.valueAt(i17).getFile().getNAME();
                        String name6 = sparseArray4.valueAt(i17).getFile().getNAME();
                        long parseLong4 = Long.parseLong(sparseArray4.valueAt(i17).getFile().getSIZE());
                        arrayList5.add(new DownloadInfo(str4, "", name6, parseLong4));
                    }
                }
                // As in case 5, an empty selection still opens the download screen with an empty
                // list.
                MXDownloadActivity.launch(mXAlbumVideoFragment.requireActivity(), arrayList5, "video");
                return;
            }
        }
    }
}
