/*
 * Routes callbacks to many unrelated screens, choosing the branch by the integer kind fixed at
 * construction. target holds the screen or function object that the branch casts and acts on.
 * accept serves the f9.b_2 interface with three branches, and onResult serves ResultCallback with
 * thirteen. These branches reset camera settings, delete local or on-camera files, open download
 * or system settings screens, and post list-update events. The two methods number their kinds
 * separately, so one instance can mean unrelated things to each. Each branch casts target and obj
 * without checking, so a kind paired with the wrong target type throws ClassCastException.
 */
package com.lorvalin.mic.m2.gpcam;

import com.lorvalin.mic.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityGalvolixSettingBinding;
import com.lorvalin.mic.databinding.ActivityObserveTwoBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPictureModel;
import com.lorvalin.mic.ds.activity.DsGuideActivity;
import com.lorvalin.mic.ds.adapter.DsPhotoAdapter;
import com.lorvalin.mic.ds.adapter.DsVideoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.local.M2LocalPictureListActivity;
import com.lorvalin.mic.m2.model.M2PictureModel;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;

import app.media.AppUtils;
import app.media.RealmDeviceUtil;
import app.event.LiveEventBus;
import app.album2.VideoRetryCallback;
import app.album2.VideoStringTask;
import app.mx.album.LocalVideoLoader;
import app.callback.ResultCallback;
import app.cameras.tasks.DeleteFileCoroutine;
import app.harmonize.MediaRecord;
import app.http.BaseRequest;
import app.util.IntentHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;
import io.reactivex.rxjava3.functions.Consumer;

public final class GpCamResultDispatcher implements Consumer, ResultCallback {

    /**
     * Selects the branch in both accept and onResult; any value past the listed cases falls into
     * that method's default branch.
     */
    public final int kind;
    /**
     * Screen or function that the selected branch acts on; its runtime type must match the cast in
     * that kind's branch.
     */
    public final Object target;

    public GpCamResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Consumer
    public void accept(Object obj) {
        // Kinds 0 and 1 (the error handlers of M2CPlayingActivity and M2PictureModel) invoke
        // target, a Function1, with obj; every other kind treats target as
        // DangdangliObserveActivity.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(obj);
                return;
            case 1:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                DangdangliObserveActivity observeActivity = (DangdangliObserveActivity) this.target;
                Boolean bool = (Boolean) obj;
                // Marks the device connected before switching the visibility of the empty
                // placeholder and the video view.
                observeActivity.deviceConnected = true;
                ((ActivityObserveTwoBinding) observeActivity.bindView).ivEmpty.setVisibility(8);
                ((ActivityObserveTwoBinding) observeActivity.bindView).videoView.setVisibility(0);
                return;
        }
    }

    @Override // app.callback.ResultCallback
    public void onResult(Object obj) {
        int kind = this.kind;
        int i = 0;
        // Branches that cast obj to Void can only receive null, since no Void instance can exist;
        // a non-null value there throws ClassCastException.
        switch (kind) {
            case 0:
                // Kind 0 resets the stored record to GalvoLixDeviceActivity's defaults: label "1", value "0", enabled off, extra "0".
                // It saves the record, sets the raw and logo switches to match, and then syncs the
                // remaining views.
                GalvoLixSettingAcitivity settingActivity = (GalvoLixSettingAcitivity) this.target;
                Void aVoid = (Void) obj;
                int defaultIndex = GalvoLixSettingAcitivity.defaultIndex;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                MediaRecord mediaRecord = settingActivity.settingBean;
                Intrinsics.checkNotNull(mediaRecord);
                mediaRecord.setLabel("1");
                MediaRecord mediaRecord2 = settingActivity.settingBean;
                Intrinsics.checkNotNull(mediaRecord2);
                mediaRecord2.setValue("0");
                MediaRecord mediaRecord3 = settingActivity.settingBean;
                Intrinsics.checkNotNull(mediaRecord3);
                mediaRecord3.setEnabled(Boolean.FALSE);
                MediaRecord mediaRecord4 = settingActivity.settingBean;
                Intrinsics.checkNotNull(mediaRecord4);
                mediaRecord4.setExtra("0");
                // The reset record is persisted before any view is touched.
                RealmDeviceUtil.updateGroup(settingActivity.settingBean);
                ((ActivityGalvolixSettingBinding) settingActivity.getBinding()).sbRaw.setChecked(false);
                ((ActivityGalvolixSettingBinding) settingActivity.getBinding()).sbLogo.setChecked(true);
                settingActivity.syncViewsWithSettings();
                return;
            case 1:
                // Kind 1 hands a DeleteFileCoroutine for currentFile to h8.a_2.u, together with
                // the picture model's viewModelScope and f0_2.b.
                DigitalCamerapPictureAcitivity pictureActivity = (DigitalCamerapPictureAcitivity) this.target;
                Void aVoid2 = (Void) obj;
                int pictureDefault = DigitalCamerapPictureAcitivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pictureActivity, "this$0");
                GalvoLixPictureModel galvoLixPictureModel = pictureActivity.getModel();
                M2VideoBean.LIST.ALLFile allFile = pictureActivity.currentFile;
                Intrinsics.checkNotNull(allFile);
                // Throws NullPointerException here if the view model holds no value, before
                // anything is scheduled.
                Objects.requireNonNull(galvoLixPictureModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(galvoLixPictureModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteFileCoroutine(pictureActivity, galvoLixPictureModel, allFile, null));
                return;
            case 2:
                GalvoLixPhotoLocalFragment photoFragment = (GalvoLixPhotoLocalFragment) this.target;
                M2VideoBean.LIST.ALLFile allFile2 = (M2VideoBean.LIST.ALLFile) obj;
                int photoDefault = GalvoLixPhotoLocalFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(photoFragment, "this$0");
                // Kind 2 removes the reported file from the fragment's files list only when its
                // ATTR is not the exact string "fail", so failed entries stay listed.
                if (!Intrinsics.areEqual(allFile2.getFile().getATTR(), "fail")) {
                    photoFragment.photoFiles.remove(allFile2);
                    return;
                }
                return;
            case 3:
                // Kind 3 opens the system location source settings screen from the guide activity.
                DsGuideActivity guideActivity = (DsGuideActivity) this.target;
                Void aVoid3 = (Void) obj;
                Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                guideActivity.startActivity(intent);
                return;
            case 4:
                // Kind 4 handles each photo selected in the adapter in one of three ways. If e.c
                // on its path returns true, the entry is dropped from files at once. If the file
                // exists but cannot be written, its MediaStore URI and entry are queued in uris
                // and filesToDelete. Otherwise nothing happens for that entry.
                DsAlbumPhotoLocalFragment albumPhotoFragment = (DsAlbumPhotoLocalFragment) this.target;
                Void aVoid4 = (Void) obj;
                Intrinsics.checkNotNullParameter(albumPhotoFragment, "this$0");
                DsPhotoAdapter dsPhotoAdapter = albumPhotoFragment.adapter;
                Intrinsics.checkNotNull(dsPhotoAdapter);
                android.util.SparseArray<M2VideoBean.LIST.ALLFile> sparseArray = dsPhotoAdapter.getSelectedFiles();
                // uris and filesToDelete are replaced with new lists on every call, so entries
                // from an earlier batch never carry over.
                albumPhotoFragment.uris = new java.util.ArrayList<>();
                albumPhotoFragment.filesToDelete = new java.util.ArrayList();
                if (sparseArray.size() > 0) {
                    int size = sparseArray.size();
                    for (int index = 0; index < size; index++) {
                        if (com.blankj.utilcode.util.FileUtils.delete(sparseArray.valueAt(index).getFile().getFPATH())) {
                            albumPhotoFragment.files.remove(sparseArray.valueAt(index));
                        } else {
                            java.io.File file = com.blankj.utilcode.util.FileUtils.getFileByPath(sparseArray.valueAt(index).getFile().getFPATH());
                            if (file != null) {
                                if (file.exists() && !file.canWrite()) {
                                    java.util.ArrayList<android.net.Uri> arrayList = albumPhotoFragment.uris;
                                    Activity activity = albumPhotoFragment.requireActivity();
                                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                                    String NAME = sparseArray.valueAt(index).getFile().getNAME();
                                    Intrinsics.checkNotNullExpressionValue(NAME, "array.valueAt(i).file.name");
                                    // Looks up the image by display name alone among external
                                    // images; if several share a name, the first returned row
                                    // supplies the id.
                                    android.database.Cursor cursor = activity.getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_display_name=?", new String[]{NAME}, null);
                                    if (cursor != null) {
                                        cursor.moveToFirst();
                                    }
                                    android.net.Uri fileUri = null;
                                    if (cursor != null && cursor.moveToFirst()) {
                                        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                                        // Appends the row's _id to the images collection URI; for
                                        // example, id 42 yields that collection URI followed by
                                        // /42.
                                        fileUri = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                                        Objects.toString(fileUri);
                                    }
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                    if (fileUri == null) {
                                        continue;
                                    }
                                    arrayList.add(fileUri);
                                    java.util.List<M2VideoBean.LIST.ALLFile> list = (java.util.List<M2VideoBean.LIST.ALLFile>) albumPhotoFragment.filesToDelete;
                                    M2VideoBean.LIST.ALLFile allFile3 = sparseArray.valueAt(index);
                                    Intrinsics.checkNotNullExpressionValue(allFile3, "array.valueAt(i)");
                                    list.add(allFile3);
                                }
                            }
                        }
                    }
                }
                // When URIs are queued and the API level is 30 or higher,
                // MediaStore.createWriteRequest asks the user for write access, and the answer
                // returns to the fragment with request code 0. When nothing is queued, or below
                // API 30, a refresh task is posted to run after 500 ms instead.
                if (albumPhotoFragment.uris.size() > 0) {
                    if (android.os.Build.VERSION.SDK_INT >= 30) {
                        albumPhotoFragment.requireActivity().setRequestedOrientation(1);
                        android.app.PendingIntent createWriteRequest = android.provider.MediaStore.createWriteRequest(albumPhotoFragment.requireActivity().getContentResolver(), albumPhotoFragment.uris);
                        Intrinsics.checkNotNullExpressionValue(createWriteRequest, "createWriteRequest(requi\u2026contentResolver, dataUri)");
                        try {
                            albumPhotoFragment.startIntentSenderForResult(createWriteRequest.getIntentSender(), 0, null, 0, 0, 0, null);
                        } catch (android.content.IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else {
                        new android.os.Handler().postDelayed(new androidx.core.widget.a_2(albumPhotoFragment, 5), 500L);
                    }
                } else {
                    new android.os.Handler().postDelayed(new androidx.core.widget.a_2(albumPhotoFragment, 5), 500L);
                }
                return;
            case 5:
                // Kind 5 shows loading, then sends one XML VideoStringTask per selected video,
                // addressed by appending the file name to a fixed command URL. Every callback
                // receives the same lastIndex, which is the selection size minus one; for example,
                // three selected videos give 2 to all three. Every callback also receives the same
                // arrayList2 object, which the loop keeps filling as it goes.
                DsAlbumVideoFragment videoFragment = (DsAlbumVideoFragment) this.target;
                Void aVoid5 = (Void) obj;
                int initialPosition = DsAlbumVideoFragment.initialPosition;
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                videoFragment.showProgressDialog();
                DsVideoAdapter dsVideoAdapter = videoFragment.adapter;
                Intrinsics.checkNotNull(dsVideoAdapter);
                android.util.SparseArray<M2VideoBean.LIST.ALLFile> sparseArray2 = dsVideoAdapter.getSelectedFiles();
                java.util.ArrayList arrayList2 = new java.util.ArrayList();
                if (sparseArray2.size() > 0) {
                    java.util.ArrayList arrayList3 = new java.util.ArrayList();
                    int size2 = sparseArray2.size();
                    // i starts at 0 from its declaration at the top of onResult; this is the only
                    // branch that uses it.
                    while (i < size2) {
                        M2VideoBean.LIST.ALLFile allFile4 = sparseArray2.valueAt(i);
                        Intrinsics.checkNotNullExpressionValue(allFile4, "array.valueAt(i)");
                        arrayList2.add(allFile4);
                        String FPATH = sparseArray2.valueAt(i).getFile().getFPATH();
                        Intrinsics.checkNotNullExpressionValue(FPATH, "array.valueAt(i).file.fpath");
                        arrayList3.add(FPATH);
                        M2VideoBean.LIST.ALLFile allFile5 = sparseArray2.valueAt(i);
                        Intrinsics.checkNotNullExpressionValue(allFile5, "array.valueAt(i)");
                        int lastIndex = sparseArray2.size() - 1;
                        BaseRequest<String> videoStringTask = new VideoStringTask("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C" + allFile5.getFile().getNAME());
                        videoStringTask.tag("DsAlbumVideoFragment");
                        videoStringTask.isXml(true);
                        videoStringTask.execute(new VideoRetryCallback(videoFragment, lastIndex, arrayList2));
                        i++;
                    }
                    return;
                }
                return;
            case 6:
                // Kind 6 is M2LocalPictureListActivity's delete confirmation.
                M2LocalPictureListActivity localPictureList = (M2LocalPictureListActivity) this.target;
                localPictureList.loadingShow();
                localPictureList.deleteMedia();
                return;
            case 7:
                TW2DeviceActivity deviceActivity = (TW2DeviceActivity) this.target;
                Boolean bool2 = (Boolean) obj;
                int initValue = TW2DeviceActivity.INIT_VALUE;
                Intrinsics.checkNotNullParameter(deviceActivity, "this$0");
                // Kind 7 sets the device parameter to "0", then syncs the date and then the time,
                // in that order.
                deviceActivity.setParam("0");
                deviceActivity.syncDate();
                deviceActivity.syncTime();
                return;
            case 8:
                // Kind 8 builds a single DownloadInfo from a fixed device path plus the current
                // file's name and the size parsed from SIZE. It then opens TW2DownloadActivity
                // with that list under "databean" and type "video".
                TW2VideoActivity tw2VideoActivity = (TW2VideoActivity) this.target;
                Void aVoid6 = (Void) obj;
                int initialIndex = TW2VideoActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tw2VideoActivity, "this$0");
                java.util.ArrayList arrayList4 = new java.util.ArrayList();
                M2VideoBean.LIST.ALLFile allFile6 = tw2VideoActivity.currentFile;
                Intrinsics.checkNotNull(allFile6);
                String str = "http://192.168.1.254:80/Novatek/Movie/" + allFile6.getFile().getNAME();
                M2VideoBean.LIST.ALLFile allFile7 = tw2VideoActivity.currentFile;
                Intrinsics.checkNotNull(allFile7);
                String SIZE = allFile7.getFile().getSIZE();
                Intrinsics.checkNotNullExpressionValue(SIZE, "fileInfo!!.file.size");
                // Long.parseLong throws NumberFormatException unless SIZE is a plain integer; for
                // example, "1048576" parses but "1.0MB" does not, and then no screen opens.
                arrayList4.add(new DownloadInfo(str, Long.parseLong(SIZE)));
                Intent activityIntent = IntentHelper.createIntent(tw2VideoActivity, TW2DownloadActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("databean", arrayList4);
                bundle.putString("type", "video");
                activityIntent.putExtras(bundle);
                tw2VideoActivity.startActivity(activityIntent);
                return;
            case 9:
                // Kind 9 branches on whether e.b on currentFile's path returns true. If it does,
                // the activity shows a toast, posts MX_PIC_DELETE2_LOCAL with the file on the
                // MX_DEVICE_PICLIST_Local channel, and finishes. If not, it shows a different
                // toast and requests all-files access only when the file exists but is not
                // writable.
                MXLocalPictureAcitivity localPictureActivity = (MXLocalPictureAcitivity) this.target;
                Void aVoid7 = (Void) obj;
                Intrinsics.checkNotNullParameter(localPictureActivity, "this$0");
                M2VideoBean.LIST.ALLFile allFile8 = localPictureActivity.currentFile;
                Intrinsics.checkNotNull(allFile8);
                String FPATH2 = allFile8.getFile().getFPATH();
                if (com.blankj.utilcode.util.FileUtils.delete(new java.io.File(FPATH2))) {
                    localPictureActivity.showToast(localPictureActivity.getString(R.string.jumprope_title_del_suc));
                    LiveEventBus.get("MX_DEVICE_PICLIST_Local").postValue(new CommonEvent("MX_PIC_DELETE2_LOCAL", localPictureActivity.currentFile));
                    localPictureActivity.finish();
                    return;
                } else {
                    localPictureActivity.showToast(localPictureActivity.getString(R.string.galvolix_tip_del_err));
                    M2VideoBean.LIST.ALLFile allFile9 = localPictureActivity.currentFile;
                    Intrinsics.checkNotNull(allFile9);
                    java.io.File file2 = com.blankj.utilcode.util.FileUtils.getFileByPath(allFile9.getFile().getFPATH());
                    if (file2 != null && file2.exists() && !file2.canWrite()) {
                        AppUtils.requestAllFilesAccess(localPictureActivity);
                        return;
                    }
                    return;
                }
            case 10:
                // Kind 10 works like kind 8, but the URL joins serverIp, port 8082, a download
                // path and the file name. Its DownloadInfo also takes an empty string and the
                // name, and MXDownloadActivity is opened.
                MXVideoActivity mxVideoActivity = (MXVideoActivity) this.target;
                Void aVoid8 = (Void) obj;
                Intrinsics.checkNotNullParameter(mxVideoActivity, "this$0");
                java.util.ArrayList arrayList5 = new java.util.ArrayList();
                String serverIp = mxVideoActivity.serverIp;
                M2VideoBean.LIST.ALLFile allFile10 = mxVideoActivity.currentFile;
                Intrinsics.checkNotNull(allFile10);
                String str2 = "http://" + serverIp + ":8082//download/" + allFile10.getFile().getNAME();
                M2VideoBean.LIST.ALLFile allFile11 = mxVideoActivity.currentFile;
                Intrinsics.checkNotNull(allFile11);
                String NAME2 = allFile11.getFile().getNAME();
                M2VideoBean.LIST.ALLFile allFile12 = mxVideoActivity.currentFile;
                Intrinsics.checkNotNull(allFile12);
                String SIZE2 = allFile12.getFile().getSIZE();
                Intrinsics.checkNotNullExpressionValue(SIZE2, "fileInfo!!.file.size");
                arrayList5.add(new DownloadInfo(str2, "", NAME2, Long.parseLong(SIZE2)));
                Intent activityIntent2 = IntentHelper.createIntent(mxVideoActivity, MXDownloadActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("databean", arrayList5);
                bundle2.putString("type", "video");
                activityIntent2.putExtras(bundle2);
                mxVideoActivity.startActivity(activityIntent2);
                return;
            case 11:
                MxLocalVideoAcitivity localVideoActivity = (MxLocalVideoAcitivity) this.target;
                Boolean result = (Boolean) obj;
                int requestCode = MxLocalVideoAcitivity.requestCode;
                Intrinsics.checkNotNullParameter(localVideoActivity, "this$0");
                // Kind 11 posts MX_VIDEO_DELETE2_LOCAL with fileInfo on
                // MX_DEVICE_VIDEOLIST_Local and finishes, whatever Boolean arrives.
                LiveEventBus.get("MX_DEVICE_VIDEOLIST_Local").postValue(new CommonEvent("MX_VIDEO_DELETE2_LOCAL", localVideoActivity.fileInfo));
                localVideoActivity.finish();
                return;
            default:
                // Every kind above 11 lands here. Selected videos for which e.c on the path
                // returns true are removed from files.
                MXAlbumVideoLocalFragment albumVideoFragment = (MXAlbumVideoLocalFragment) this.target;
                Void aVoid9 = (Void) obj;
                int manageStorageCode = MXAlbumVideoLocalFragment.REQUEST_CODE_MANAGE_STORAGE;
                Intrinsics.checkNotNullParameter(albumVideoFragment, "this$0");
                MXVideoAdapter mXVideoAdapter = albumVideoFragment.videoAdapter;
                Intrinsics.checkNotNull(mXVideoAdapter);
                android.util.SparseArray<M2VideoBean.LIST.ALLFile> sparseArray3 = mXVideoAdapter.selectedItems;
                if (sparseArray3.size() > 0) {
                    int size3 = sparseArray3.size();
                    for (int index = 0; index < size3; index++) {
                        if (com.blankj.utilcode.util.FileUtils.delete(sparseArray3.valueAt(index).getFile().getFPATH())) {
                            albumVideoFragment.localFiles.remove(sparseArray3.valueAt(index));
                        } else {
                            java.io.File file3 = com.blankj.utilcode.util.FileUtils.getFileByPath(sparseArray3.valueAt(index).getFile().getFPATH());
                            if (file3 != null && file3.exists() && !file3.canWrite()) {
                                AppUtils.requestAllFilesAccess(albumVideoFragment.requireActivity());
                                // The first selected file that exists but is not writable triggers
                                // a single all-files access request and stops the loop, so later
                                // selections are not examined.
                                break;
                            }
                        }
                    }
                }
                // The list reload is posted after 500 ms in every case, including an empty
                // selection or an early break.
                new android.os.Handler().postDelayed(new LocalVideoLoader(albumVideoFragment, 1), 500L);
                return;
        }
    }
}
