/*
 * Runs one of thirteen screen-specific actions when a ResultCallback fires, using an integer kind
 * fixed at construction to pick the branch and an owner object that the branch casts to its own
 * screen type. The branches either start device requests or downloads, delete local media and tell
 * observers through LiveEventBus channels, restore a picture screen from edit mode, delete
 * selected album items, or cancel active downloads. The result value is used only by the branches
 * that need it. Each branch reads fields the owner must already have filled in, such as the
 * current file, the adapter selection or the preview bitmap.
 */
package app.callback3;

import com.lorvalin.mic.R;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import model.MediaItem2;
import app.callback.ResultCallback;
import app.callback2.DeferredAction;
import app.event.LiveEventBus;
import app.http.BaseRequest;
import app.media.AppUtils;
import app.media.MediaFileUtils;
import app.tw2.callbacks.DeleteFileInfoCoroutine;
import app.util.IntentHelper;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity;
import com.lorvalin.mic.digitalcameras.local.GalvoLixLocalVideoActivity;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsDownloadActivity;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.m2.M2DownloadActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean.LIST.ALLFile;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2LocalVideoAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment;
import com.lorvalin.mic.tw2.model.TW2PictureModel;
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity;
import com.lorvalin.mic.ui.mx.adapter.MXDownloadAdapter;
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One instance is bound to one screen and one kind, so the same callback type can serve many
 * screens without a separate class for each action.
 */
public final class ResultDispatcher implements ResultCallback {
    /**
     * Chooses the onResult branch: 0 to 11 each map to one screen type, and any other value,
     * including 12, falls to the default branch. The owner must match that branch's cast, or
     * onResult throws ClassCastException.
     */
    public final int dispatcherKind;
    /**
     * The screen that receives the action; each branch casts it, reads that screen's fields and
     * calls its methods.
     */
    public final Object owner;

    /**
     * Stores both values unchecked; a mismatched kind and owner only fails later, when onResult
     * casts the owner.
     */
    public ResultDispatcher(Object obj, int i) {
        this.dispatcherKind = i;
        this.owner = obj;
    }

    @Override
    public final void onResult(Object result) {
        // dispatcherKind selects which screen's confirmed action runs; owner is that screen
        switch (this.dispatcherKind) {
            case 0:
                GalvoLixVideoActivity galvoLixVideoActivity = (GalvoLixVideoActivity) this.owner;
                ALLFile allFile = galvoLixVideoActivity.currentFile;
                galvoLixVideoActivity.loadingShow();
                // The loading indicator is shown before the request is built, so it stays up while
                // the reply is pending. The command URL ends with the current file's name, and tag
                // and isXml are set before execute. VideoFileCallback gets both the activity and
                // the file so it can handle the reply.
                BaseRequest<M2CommonBean> request = new M2CommonRequest("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C" + allFile.getFile().getNAME());
                request.tag("M2VideoBean");
                request.isXml(true);
                request.execute(new VideoFileCallback(galvoLixVideoActivity, allFile));
                return;
            case 1:
                GalvoLixLocalVideoActivity galvoLixLocalVideoActivity = (GalvoLixLocalVideoActivity) this.owner;
                ArrayList<DownloadInfo> downloadList = new ArrayList<>();
                ALLFile localVideoFile = galvoLixLocalVideoActivity.fileInfo;
                StringBuilder sb = new StringBuilder();
                sb.append("http://192.168.1.254:80/Novatek/Movie/");
                sb.append(localVideoFile.getFile().getNAME());
                ALLFile localVideoSizeFile = galvoLixLocalVideoActivity.fileInfo;
                String size = localVideoSizeFile.getFile().getSIZE();
                // SIZE must be a decimal byte count: "1048576" becomes 1048576L, while a null or
                // non-numeric SIZE makes Long.parseLong throw NumberFormatException before the
                // download screen starts.
                downloadList.add(new DownloadInfo(sb.toString(), Long.parseLong(size)));
                // Hands the one-entry list to the download screen with the type "video".
                M2DownloadActivity.Companion.startSelf(galvoLixLocalVideoActivity, downloadList, "video");
                return;
            case 2:
                DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity = (DigitalCamerapLocalPictureAcitivity) this.owner;
                ALLFile pictureFile = digitalCamerapLocalPictureAcitivity.fileInfo;
                File file = new File(pictureFile.getFile().getFPATH());
                // The boolean this returns picks the branch below: true leads to the toast, the
                // event and finish, and false leads to the failure toast and the writability
                // check.
                boolean deleted = com.blankj.utilcode.util.FileUtils.delete(file);
                Object[] logArgs = new Object[4];
                logArgs[0] = Boolean.valueOf(deleted);
                logArgs[1] = "tryToDeleteFiles: asdasdasdasda" + digitalCamerapLocalPictureAcitivity.fileInfo.getFile().getFPATH();
                logArgs[2] = Boolean.valueOf(file.isFile());
                logArgs[3] = Boolean.valueOf(file.exists());
                com.blankj.utilcode.util.LogUtils.d(logArgs);
                if (deleted) {
                    digitalCamerapLocalPictureAcitivity.showToast(digitalCamerapLocalPictureAcitivity.getString(R.string.jumprope_title_del_suc));
                    // The CommonEvent carries the same fileInfo object, so observers of this
                    // channel can match it against their own lists. It is posted before finish, so
                    // it goes out even though the screen closes.
                    LiveEventBus.get("galvolix_device_piclist_local").postValue(new CommonEvent("galvolix_pic_delete2_local", digitalCamerapLocalPictureAcitivity.fileInfo));
                    digitalCamerapLocalPictureAcitivity.finish();
                    return;
                }
                digitalCamerapLocalPictureAcitivity.showToast(digitalCamerapLocalPictureAcitivity.getString(R.string.galvolix_tip_del_err));
                File pictureTarget = com.blankj.utilcode.util.FileUtils.getFileByPath(digitalCamerapLocalPictureAcitivity.fileInfo.getFile().getFPATH());
                // Returns when no File comes back, when the path no longer exists, or when it is
                // writable. deleteFile is called only for a file that exists and cannot be
                // written.
                if (pictureTarget == null || !pictureTarget.exists() || pictureTarget.canWrite()) {
                    return;
                }
                digitalCamerapLocalPictureAcitivity.deleteFile();
                return;
            case 3:
                DsVideoActivity dsVideoActivity = (DsVideoActivity) this.owner;
                // Same URL and size handling as kind 1, but the list goes to DsDownloadActivity
                // through Bundle extras instead of a companion starter.
                ArrayList dsDownloadList = new ArrayList();
                ALLFile dsVideoFile = dsVideoActivity.currentFile;
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append("http://192.168.1.254:80/Novatek/Movie/");
                urlBuilder.append(dsVideoFile.getFile().getNAME());
                ALLFile dsVideoSizeFile = dsVideoActivity.currentFile;
                String dsSize = dsVideoSizeFile.getFile().getSIZE();
                dsDownloadList.add(new DownloadInfo(urlBuilder.toString(), Long.parseLong(dsSize)));
                Intent intent = IntentHelper.newIntent(dsVideoActivity, DsDownloadActivity.class);
                Bundle bundle = new Bundle();
                // The receiving screen reads the list under "databean" and the media kind under
                // "type", so these keys must match what it expects.
                bundle.putSerializable("databean", dsDownloadList);
                bundle.putString("type", "video");
                intent.putExtras(bundle);
                dsVideoActivity.startActivity(intent);
                return;
            case 5:
                DangdangliPictureActivity dangdangliPictureActivity = (DangdangliPictureActivity) this.owner;
                List mediaList = dangdangliPictureActivity.mediaList;
                // The current item is mediaList at currentPosition; a position outside the list
                // throws IndexOutOfBoundsException before anything is copied.
                MediaFileUtils.copyToPictures(dangdangliPictureActivity, ((MediaItem2) mediaList.get(dangdangliPictureActivity.currentPosition)).getPath());
                // The toast is shown without checking any outcome of the copy.
                dangdangliPictureActivity.showToast(dangdangliPictureActivity.getString(R.string.savesuc));
                return;
            case 6:
                TW2LocalPictureAcitivity tw2LocalPictureActivity = (TW2LocalPictureAcitivity) this.owner;
                ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).ivEditPic.d();
                ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).ivEditPic2.d();
                View layoutFrame = ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).layoutFrame;
                // Android's GONE is 8 and VISIBLE is 0. This branch hides the edit frame, the AI
                // layout, ivLayoutGone, btnYuanTu and btnSave, and shows back, edit, delete, info
                // and photoView, which puts the screen back in viewing mode.
                layoutFrame.setVisibility(8);
                View ivBack = ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).ivBack;
                ivBack.setVisibility(0);
                View ivEdit = ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).ivEdit;
                ivEdit.setVisibility(0);
                View ivDel = ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).ivDel;
                ivDel.setVisibility(0);
                View ivInfo = ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).ivInfo;
                ivInfo.setVisibility(0);
                ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(8);
                View ivLayoutGone = ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).ivLayoutGone;
                ivLayoutGone.setVisibility(8);
                ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).photoView.setNoScroll(false);
                View btnYuanTu = ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).btnYuanTu;
                btnYuanTu.setVisibility(8);
                View btnSave = ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).btnSave;
                btnSave.setVisibility(8);
                View photoView = ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).photoView;
                photoView.setVisibility(0);
                ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(false);
                ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).ivEditPic.post(new androidx.core.widget.b_2(tw2LocalPictureActivity, 15));
                ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).ivEditPic.setImage(tw2LocalPictureActivity.previewBitmap);
                ((ActivityDsPictureBinding) tw2LocalPictureActivity.getBinding()).ivEditPic2.setImage(tw2LocalPictureActivity.previewBitmap);
                return;
            case 7:
                TW2LocalVideoAcitivity tw2LocalVideoActivity = (TW2LocalVideoAcitivity) this.owner;
                ALLFile videoFile = tw2LocalVideoActivity.currentFile;
                if (com.blankj.utilcode.util.FileUtils.delete(videoFile.getFile().getFPATH())) {
                    tw2LocalVideoActivity.showToast(tw2LocalVideoActivity.getString(R.string.jumprope_title_del_suc));
                    LiveEventBus.get("ds_device_videolist_local").postValue(new CommonEvent("ds_video_delete2_local", tw2LocalVideoActivity.currentFile));
                    tw2LocalVideoActivity.finish();
                    return;
                }
                tw2LocalVideoActivity.showToast(tw2LocalVideoActivity.getString(R.string.galvolix_tip_del_err));
                ALLFile videoFileToCheck = tw2LocalVideoActivity.currentFile;
                File videoTarget = com.blankj.utilcode.util.FileUtils.getFileByPath(videoFileToCheck.getFile().getFPATH());
                if (videoTarget == null || !videoTarget.exists() || videoTarget.canWrite()) {
                    return;
                }
                tw2LocalVideoActivity.deleteFile();
                return;
            case 8:
                TW2PictureAcitivity tw2PictureActivity = (TW2PictureAcitivity) this.owner;
                // The model comes from the activity's viewModelDelegate. requireNonNull stops with
                // an exception before a null model reaches ViewModelKt.getViewModelScope.
                TW2PictureModel model = (TW2PictureModel) tw2PictureActivity.viewModelDelegate.getValue();
                ALLFile pictureInfo = tw2PictureActivity.currentFile;
                Objects.requireNonNull(model);
                // DeleteFileInfoCoroutine is built with the activity, the model and the current
                // file, and runs in the model's viewModelScope, so its work is tied to that
                // model's lifetime.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteFileInfoCoroutine(tw2PictureActivity, model, pictureInfo, null));
                return;
            case 9:
                TW2AlbumPhotoLocalFragment tw2AlbumPhotoLocalFragment = (TW2AlbumPhotoLocalFragment) this.owner;
                TW2PhotoAdapter tw2PhotoAdapter = tw2AlbumPhotoLocalFragment.adapter;
                SparseArray<ALLFile> selectedFiles = tw2PhotoAdapter.selectedFiles;
                // Both lists are replaced on every call, so entries from an earlier batch never
                // reach the write request. The two lists stay aligned by index, with one entry per
                // read-only file found in MediaStore.
                tw2AlbumPhotoLocalFragment.pendingFiles = new ArrayList<>();
                tw2AlbumPhotoLocalFragment.permissionList = new ArrayList<>();
                if (selectedFiles.size() > 0) {
                    int selectedCount = selectedFiles.size();
                    for (int i = 0; i < selectedCount; i++) {
                        // When this check is true the file leaves localFiles. Otherwise the branch
                        // below looks at whether the path exists but cannot be written.
                        if (com.blankj.utilcode.util.FileUtils.delete(selectedFiles.valueAt(i).getFile().getFPATH())) {
                            tw2AlbumPhotoLocalFragment.picFiles.remove(selectedFiles.valueAt(i));
                        } else {
                            File photoTarget = com.blankj.utilcode.util.FileUtils.getFileByPath(selectedFiles.valueAt(i).getFile().getFPATH());
                            // read-only files need a MediaStore write request before they can be deleted
                            if (photoTarget != null && photoTarget.exists() && !photoTarget.canWrite()) {
                                ArrayList<Uri> uriList = tw2AlbumPhotoLocalFragment.pendingFiles;
                                Activity activity = tw2AlbumPhotoLocalFragment.requireActivity();
                                String name = selectedFiles.valueAt(i).getFile().getNAME();
                                // Looks up the image in MediaStore by display name only, and the
                                // first matching row is used. For example, a row with _id 42 gives
                                // EXTERNAL_CONTENT_URI with /42 appended.
                                Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_display_name=?", new String[]{name}, null);
                                if (cursor != null) {
                                    cursor.moveToFirst();
                                }
                                // When no row matches, uri stays null and the file is left out
                                // of both lists, keeping them aligned.
                                Uri uri = null;
                                if (cursor != null && cursor.moveToFirst()) {
                                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                                    contentUri.toString();
                                    uri = contentUri;
                                }
                                if (cursor != null) {
                                    cursor.close();
                                }
                                if (uri != null) {
                                    uriList.add(uri);
                                    List<ALLFile> pending = tw2AlbumPhotoLocalFragment.permissionList;
                                    ALLFile selectedFile = selectedFiles.valueAt(i);
                                    pending.add(selectedFile);
                                }
                            }
                        }
                    }
                }
                // Any collected URI means the files cannot be written directly. On API 30 and
                // above the screen is locked to portrait (1), and the system write-request dialog
                // opens via startIntentSenderForResult with request code 0, so the outcome comes
                // back through the fragment's result callback.
                if (tw2AlbumPhotoLocalFragment.pendingFiles.size() > 0) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        tw2AlbumPhotoLocalFragment.requireActivity().setRequestedOrientation(1);
                        PendingIntent writeRequest = MediaStore.createWriteRequest(tw2AlbumPhotoLocalFragment.requireActivity().getContentResolver(), tw2AlbumPhotoLocalFragment.pendingFiles);
                        try {
                        tw2AlbumPhotoLocalFragment.startIntentSenderForResult(writeRequest.getIntentSender(), 0, (Intent) null, 0, 0, 0, (Bundle) null);
                        } catch (android.content.IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }
                // When no URI was collected, or below API 30, DeferredAction with code 12 runs
                // on the main looper after 500 ms.
                new Handler().postDelayed(new DeferredAction(tw2AlbumPhotoLocalFragment, 12), 500);
                return;
            case 10:
                TW2AlbumVideoLocalFragment tw2AlbumVideoLocalFragment = (TW2AlbumVideoLocalFragment) this.owner;
                // Here the result is the video's ALLFile; any other type throws
                // ClassCastException.
                ALLFile videoInfo = (ALLFile) result;
                // Objects.equals treats a null ATTR as different from "fail", so a null ATTR also
                // removes the entry. Only an ATTR of exactly "fail" keeps the video in the list.
                if (!Objects.equals(videoInfo.getFile().getATTR(), "fail")) {
                    tw2AlbumVideoLocalFragment.videoFiles.remove(videoInfo);
                    return;
                }
                return;
            case 11:
                MXDownloadActivity mxDownloadActivity = (MXDownloadActivity) this.owner;
                MXDownloadAdapter mxDownloadAdapter = mxDownloadActivity.adapter;
                // Every download still in the adapter's activeDownloads is cancelled through the
                // shared DownloadLimitManager before the screen finishes.
                for (DownloadInfo info : mxDownloadAdapter.activeDownloads) {
                    DownloadLimitManager.getInstance().cancelDownload(info);
                }
                mxDownloadActivity.finish();
                return;
            default:
                // Reached for kind 12 and for any kind above 11 or below 0, so the owner must be
                // an MXAlbumPhotoLocalFragment.
                MXAlbumPhotoLocalFragment mxAlbumPhotoLocalFragment = (MXAlbumPhotoLocalFragment) this.owner;
                MXPhotoAdapter mxPhotoAdapter = mxAlbumPhotoLocalFragment.adapter;
                SparseArray<ALLFile> selectedItems = mxPhotoAdapter.selectedItems;
                if (selectedItems.size() > 0) {
                    int itemCount = selectedItems.size();
                    for (int i = 0; i < itemCount; i++) {
                        // When this check is true the item leaves allFiles. Otherwise the branch
                        // below checks for a read-only file.
                        if (com.blankj.utilcode.util.FileUtils.delete(selectedItems.valueAt(i).getFile().getFPATH())) {
                            mxAlbumPhotoLocalFragment.allFiles.remove(selectedItems.valueAt(i));
                        } else {
                            File lockedFile = com.blankj.utilcode.util.FileUtils.getFileByPath(selectedItems.valueAt(i).getFile().getFPATH());
                            // a read-only file means the app lacks file access; ask once and stop
                            if (lockedFile != null && lockedFile.exists() && !lockedFile.canWrite()) {
                                AppUtils.requestAllFilesAccess(mxAlbumPhotoLocalFragment.requireActivity());
                                // The break ends the loop at the first read-only file, so any
                                // later selected items are not processed in this call.
                                break;
                            }
                        }
                    }
                }
                // Runs on every path through this branch, including after the access request, and
                // is delayed 500 ms on the main looper.
                new Handler().postDelayed(new androidx.core.widget.c_2(mxAlbumPhotoLocalFragment, 12), 500);
                return;
        }
    }
}
