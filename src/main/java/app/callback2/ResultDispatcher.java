/*
 * Runs one follow-up action when an asynchronous result arrives, choosing the action by the `kind`
 * fixed at construction. Each branch casts `target` to the screen that branch expects, so a target
 * of the wrong type throws `ClassCastException` at the cast. The actions include posting work to
 * the UI thread, applying a scene mode from a key, sending one device request per selected photo,
 * deleting or asking write consent for local videos, syncing device settings, forwarding to static
 * handlers, building a download list and deleting the current picture. Kinds 0 to 9 are explicit;
 * every other value takes the default branch.
 */
package app.callback2;

import com.lorvalin.mic.R;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.SparseArray;

import app.alert.BackgroundPickerDialog;
import app.album2.PhotoRetryCallback;
import app.album2.PhotoStringTask;
import app.callback.ResultCallback;
import app.galvolix.listeners.VideoRefreshTask;
import app.harmonize.CameraParams;
import app.http.BaseRequest;
import app.media.edit.PictureDeleteCallback;
import app.media.edit.PictureDeleteRequest;

import album.PhotoLoadCallback;
import album.StringLoadTask;

import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.adapter.DsPhotoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment;
import com.lorvalin.mic.m2.M2VideoActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.local.M2LocalVideoActivity;
import com.lorvalin.mic.m2.local.M2LocalVideoListActivity;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity;
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes an asynchronous result to the screen selected by {@code kind}.
 */
public final class ResultDispatcher implements ResultCallback {

    /**
     * Chooses the branch in `onResult` and never changes. Any value outside 0 to 9 selects the
     * default picture-delete branch.
     */
    public final int kind;
    /**
     * The screen the chosen branch acts on. Its runtime class must match the cast in that branch.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, as in `new ResultDispatcher(deviceMainAvtivity,
     * 0)` in `CallbackDispatcher2`.
     */
    public ResultDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(Object obj) {
        // `obj` is read only by case 1, as the mode key, and by cases 6 to 8, which pass it on.
        // All other cases ignore it.
        switch (this.kind) {
            case 0: {
                DeviceMainAvtivity deviceMainAvtivity = (DeviceMainAvtivity) this.target;
                Intrinsics.checkNotNullParameter(deviceMainAvtivity, "this$0");
                // `runOnUiThread` runs the `RunnableDispatcher` (kind 0) on the activity's main
                // thread, whatever thread delivered the result.
                deviceMainAvtivity.runOnUiThread(new com.lorvalin.mic.common.activity.DeviceMainRunnable(deviceMainAvtivity, 0));
                return;
            }
            case 1: {
                DigitalCamerasPlayingActivity playingActivity = (DigitalCamerasPlayingActivity) this.target;
                String mode = (String) obj;
                Intrinsics.checkNotNullParameter(playingActivity, "this$0");
                // A null key does nothing, and an unknown key falls to the empty default. Both
                // return without touching the activity.
                if (mode != null) {
                    switch (mode) {
                        // Each scene case follows the same steps: read the label string, take the
                        // activity's picker dialog, then pass a mode code, "0", the label, an icon
                        // name, the dialog and a selector name to `applySceneMode`. The dialog
                        // field must already be set when the result arrives.
                        case "yintian": {
                            String string = playingActivity.getString(R.string.galvolix_mode_yintian);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.galvolix_mode_yintian)");
                            BackgroundPickerDialog dialog = playingActivity.modeInfo;
                            Intrinsics.checkNotNull(dialog);
                            playingActivity.applySceneMode("6", "0", string, "ic_galvolix_mode_4", dialog,
                                    "selector_galvolix_yintian");
                            break;
                        }
                        case "outside": {
                            CameraParams cameraParams = playingActivity.cameraStatus;
                            Intrinsics.checkNotNull(cameraParams);
                            // This case applies no scene mode. It only checks the manual button
                            // when the stored shoot mode is exactly "0", and `cameraStatus` must
                            // already be set.
                            if (cameraParams.getMode().equals("0")) {
                                ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).btnShouDong
                                        .setChecked(true);
                            }
                            break;
                        }
                        case "yundong": {
                            String string = playingActivity.getString(R.string.galvolix_mode_yundong);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.galvolix_mode_yundong)");
                            BackgroundPickerDialog dialog = playingActivity.modeInfo;
                            Intrinsics.checkNotNull(dialog);
                            playingActivity.applySceneMode("5", "0", string, "ic_galvolix_mode_3", dialog,
                                    "selector_galvolix_yundong");
                            break;
                        }
                        case "yejing": {
                            String string = playingActivity.getString(R.string.galvolix_mode_yejing);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.galvolix_mode_yejing)");
                            BackgroundPickerDialog dialog = playingActivity.modeInfo;
                            Intrinsics.checkNotNull(dialog);
                            playingActivity.applySceneMode("3", "0", string, "ic_galvolix_mode_2", dialog,
                                    "selector_galvolix_yejing");
                            break;
                        }
                        case "yueliang": {
                            String string = playingActivity.getString(R.string.galvolix_mode_yueliang);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.galvolix_mode_yueliang)");
                            BackgroundPickerDialog dialog = playingActivity.modeInfo;
                            Intrinsics.checkNotNull(dialog);
                            playingActivity.applySceneMode("7", "0", string, "ic_galvolix_mode_5", dialog,
                                    "selector_galvolix_yueliang");
                            break;
                        }
                        // "p40" and "p400" skip `applySceneMode`. They send a command through the
                        // command helper with argument "0" or "1".
                        case "p40":
                            playingActivity.getModel().checkFileExists(playingActivity,
                                    new androidx.constraintlayout.core.state.NoOpCallback(12), "0");
                            break;
                        case "p400":
                            playingActivity.getModel().checkFileExists(playingActivity,
                                    androidx.constraintlayout.core.state.d_2.c, "1");
                            break;
                        case "fengjing": {
                            String string = playingActivity.getString(R.string.galvolix_mode_fengjing);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.galvolix_mode_fengjing)");
                            BackgroundPickerDialog dialog = playingActivity.modeInfo;
                            Intrinsics.checkNotNull(dialog);
                            playingActivity.applySceneMode("1", "0", string, "ic_galvolix_mode_0", dialog,
                                    "selector_galvolix_fengjing");
                            break;
                        }
                        case "renwu": {
                            String string = playingActivity.getString(R.string.galvolix_mode_renwu);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.galvolix_mode_renwu)");
                            BackgroundPickerDialog dialog = playingActivity.modeInfo;
                            Intrinsics.checkNotNull(dialog);
                            playingActivity.applySceneMode("2", "0", string, "ic_galvolix_mode_1", dialog,
                                    "selector_galvolix_renwu");
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            case 2: {
                GalvoLixPhotoFragment photoFragment = (GalvoLixPhotoFragment) this.target;
                Intrinsics.checkNotNullParameter(photoFragment, "this$0");
                DigtalCameraPhotoAdapter photoAdapter = photoFragment.photoAdapter;
                Intrinsics.checkNotNull(photoAdapter);
                // The keyed selection is read by position with `valueAt`, so the order follows
                // `SparseArray` key order, not the order of selection.
                SparseArray<M2VideoBean.LIST.ALLFile> photoSelection = photoAdapter.selectedItems;
                ArrayList photoList = new ArrayList<>();
                // An empty selection sends no request and creates no callbacks.
                if (photoSelection.size() > 0) {
                    ArrayList photoPaths = new ArrayList<>();
                    int photoCount = photoSelection.size();
                    // Each pass adds the item to `photoList` and sends one request for that item's
                    // name. Every `PhotoLoadCallback` holds the same list instance, so with 3
                    // items selected, three requests go out, each with `lastIndex` 2 and one list
                    // that holds all 3 items once the loop ends.
                    for (int index = 0; index < photoCount; index++) {
                        M2VideoBean.LIST.ALLFile selectedPhoto = photoSelection.valueAt(index);
                        Intrinsics.checkNotNullExpressionValue(selectedPhoto, "array.valueAt(i)");
                        photoList.add(selectedPhoto);
                        String fpath = photoSelection.valueAt(index).getFile().getFPATH();
                        Intrinsics.checkNotNullExpressionValue(fpath, "array.valueAt(i).file.fpath");
                        photoPaths.add(fpath);
                        M2VideoBean.LIST.ALLFile photoFile = photoSelection.valueAt(index);
                        Intrinsics.checkNotNullExpressionValue(photoFile, "array.valueAt(i)");
                        // Computed from the full selection size, so every request in this loop
                        // gets the same value: size minus one.
                        int lastIndex = photoSelection.size() - 1;
                        // The item's name is appended to a fixed prefix exactly as stored, without
                        // percent-encoding.
                        String url = "http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C"
                                + photoFile.getFile().getNAME();
                        BaseRequest<String> photoRequest = new StringLoadTask(url);
                        // Each request is tagged "BaseFragment" and flagged with `isXml(true)`
                        // before `execute`, and the callback goes to `execute`.
                        photoRequest.tag("BaseFragment");
                        photoRequest.isXml(true);
                        photoRequest.execute(new PhotoLoadCallback(photoFragment, lastIndex, photoList));
                    }
                }
                return;
            }
            case 3:
                GalvoLixVideoLocalFragment galvoLixVideoLocalFragment = (GalvoLixVideoLocalFragment) this.target;
                Intrinsics.checkNotNullParameter(galvoLixVideoLocalFragment, "this$0");
                // The loading state starts before the scan. Neither return path below ends it
                // here.
                galvoLixVideoLocalFragment.showProgressDialog();
                DigtalCameraVideoAdapter galvoLixVideoAdapter = galvoLixVideoLocalFragment.videoAdapter;
                Intrinsics.checkNotNull(galvoLixVideoAdapter);
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray = galvoLixVideoAdapter.selectedItems;
                // Both lists are replaced on every call, so they hold only the items queued from
                // this selection.
                galvoLixVideoLocalFragment.deleteVideoPaths = new ArrayList<>();
                galvoLixVideoLocalFragment.selectedVideoPaths = new ArrayList();
                if (sparseArray.size() > 0) {
                    int size = sparseArray.size();
                    for (int i = 0; i < size; i++) {
                        // When `com.blankj.utilcode.util.e.c` returns true for the item's path,
                        // the item is removed from `fileList`. Otherwise the file is looked up,
                        // and only an existing, non-writable file is queued.
                        if (com.blankj.utilcode.util.FileUtils.delete(sparseArray.valueAt(i).getFile().getFPATH())) {
                            galvoLixVideoLocalFragment.videoList.remove(sparseArray.valueAt(i));
                        } else {
                            File file = com.blankj.utilcode.util.FileUtils.getFileByPath(sparseArray.valueAt(i).getFile().getFPATH());
                            // Files that are missing, or that already exist and are writable, are
                            // neither removed nor queued.
                            if (file != null && file.exists() && !file.canWrite()) {
                                ArrayList<Uri> arrayList2 = galvoLixVideoLocalFragment.deleteVideoPaths;
                                Activity requireActivity = galvoLixVideoLocalFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                String name = sparseArray.valueAt(i).getFile().getNAME();
                                Intrinsics.checkNotNullExpressionValue(name, "array.valueAt(i).file.name");
                                ContentResolver contentResolver = requireActivity.getContentResolver();
                                Uri EXTERNAL_CONTENT_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                // Finds the MediaStore video row whose display name equals the
                                // item's name. The first row's `_id` is appended to the collection
                                // URI; for example, `_id` 42 yields that URI with "/42" added.
                                Cursor query = contentResolver.query(EXTERNAL_CONTENT_URI, null, "_display_name=?", new String[]{name}, null);
                                if (query != null) {
                                    query.moveToFirst();
                                }
                                Uri uri;
                                if (query == null || !query.moveToFirst()) {
                                    uri = null;
                                    if (query != null) {
                                        query.close();
                                    }
                                } else {
                                    Uri withAppendedId = ContentUris.withAppendedId(EXTERNAL_CONTENT_URI, query.getLong(query.getColumnIndexOrThrow("_id")));
                                    Objects.toString(withAppendedId);
                                    uri = withAppendedId;
                                    query.close();
                                }
                                if (uri == null) {
                                    continue;
                                }
                                // URIs and items are added in pairs, so index i in `pendingUris`
                                // matches index i in `pendingFiles`.
                                arrayList2.add(uri);
                                List items = galvoLixVideoLocalFragment.selectedVideoPaths;
                                M2VideoBean.LIST.ALLFile item = sparseArray.valueAt(i);
                                Intrinsics.checkNotNullExpressionValue(item, "array.valueAt(i)");
                                items.add(item);
                            }
                        }
                    }
                }
                // On API 30 and above, once any non-writable file is queued, the no-wait refresh
                // is skipped, the activity is set to orientation 1 and the system write-consent
                // request is launched, and its outcome returns to the fragment as an activity
                // result with request code 0.
                if (galvoLixVideoLocalFragment.deleteVideoPaths.size() > 0) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        galvoLixVideoLocalFragment.requireActivity().setRequestedOrientation(1);
                        PendingIntent createWriteRequest = MediaStore.createWriteRequest(galvoLixVideoLocalFragment.requireActivity().getContentResolver(), galvoLixVideoLocalFragment.deleteVideoPaths);
                        Intrinsics.checkNotNullExpressionValue(createWriteRequest, "createWriteRequest(requi\u2026().contentResolver, data)");
                        try {
                        galvoLixVideoLocalFragment.startIntentSenderForResult(createWriteRequest.getIntentSender(), 0, null, 0, 0, 0, null);
                        } catch (android.content.IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    new Handler().postDelayed(new VideoRefreshTask(galvoLixVideoLocalFragment, 1), 500);
                    return;
                }
                // With nothing queued, `VideoRefreshTask` (kind 1) runs 500 ms later on the looper
                // of the calling thread, which `new Handler()` binds to.
                new Handler().postDelayed(new VideoRefreshTask(galvoLixVideoLocalFragment, 1), 500);
                return;
            case 4:
                DsDeviceActivity dsDeviceActivity = (DsDeviceActivity) this.target;
                Intrinsics.checkNotNullParameter(dsDeviceActivity, "this$0");
                // Sends the parameter first, then the date, then the time, in that order.
                dsDeviceActivity.sendParam("0");
                dsDeviceActivity.syncDate();
                dsDeviceActivity.syncTime();
                return;
            case 5: {
                // Follows case 2 step for step but uses `PhotoStringTask` and
                // `PhotoRetryCallback`. It has the same shared list and the same `lastIndex` for
                // every request.
                DsAlbumPhotoFragment albumFragment = (DsAlbumPhotoFragment) this.target;
                Intrinsics.checkNotNullParameter(albumFragment, "this$0");
                DsPhotoAdapter albumAdapter = albumFragment.adapter;
                Intrinsics.checkNotNull(albumAdapter);
                SparseArray<M2VideoBean.LIST.ALLFile> albumSelection = albumAdapter.getSelectedFiles();
                ArrayList albumList = new ArrayList<>();
                if (albumSelection.size() > 0) {
                    ArrayList albumPaths = new ArrayList<>();
                    int albumCount = albumSelection.size();
                    for (int index = 0; index < albumCount; index++) {
                        M2VideoBean.LIST.ALLFile selectedPhoto = albumSelection.valueAt(index);
                        Intrinsics.checkNotNullExpressionValue(selectedPhoto, "array.valueAt(i)");
                        albumList.add(selectedPhoto);
                        String fpath = albumSelection.valueAt(index).getFile().getFPATH();
                        Intrinsics.checkNotNullExpressionValue(fpath, "array.valueAt(i).file.fpath");
                        albumPaths.add(fpath);
                        M2VideoBean.LIST.ALLFile albumFile = albumSelection.valueAt(index);
                        Intrinsics.checkNotNullExpressionValue(albumFile, "array.valueAt(i)");
                        int lastIndex = albumSelection.size() - 1;
                        String url = "http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C"
                                + albumFile.getFile().getNAME();
                        BaseRequest<String> albumRequest = new PhotoStringTask(url);
                        albumRequest.tag("BaseFragment");
                        albumRequest.isXml(true);
                        albumRequest.execute(new PhotoRetryCallback(albumFragment, lastIndex, albumList));
                    }
                }
                return;
            }
            case 6:
                // Cases 6 to 8 cast `obj` to the type each static handler takes. A result of
                // another type throws `ClassCastException`.
                M2VideoActivity.onShareConfirmed((M2VideoActivity) this.target, (Void) obj);
                return;
            case 7:
                ((M2LocalVideoActivity) this.target).onDeleteFinished((M2LocalVideoActivity) this.target, (Boolean) obj);
                return;
            case 8:
                M2LocalVideoListActivity.onDeleteSuccess((M2LocalVideoListActivity) this.target, (M2VideoBean.LIST.ALLFile) obj);
                return;
            case 9:
                TW2AlbumVideoFragment tW2AlbumVideoFragment = (TW2AlbumVideoFragment) this.target;
                Intrinsics.checkNotNullParameter(tW2AlbumVideoFragment, "this$0");
                TW2VideoAdapter videoAdapter = tW2AlbumVideoFragment.adapter;
                Intrinsics.checkNotNull(videoAdapter);
                // This adapter's selection is read from `selectedFiles`, not `selectedItems`.
                SparseArray<M2VideoBean.LIST.ALLFile> sparseArray2 = videoAdapter.selectedFiles;
                ArrayList arrayList3 = new ArrayList();
                if (sparseArray2.size() > 0) {
                    int size2 = sparseArray2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        // Each entry takes a fixed movie prefix plus the name, an empty second
                        // argument, the name, and the size parsed as a long. A non-numeric SIZE
                        // throws `NumberFormatException`.
                        arrayList3.add(new DownloadInfo("http://192.168.1.254:80/Novatek/Movie/" + sparseArray2.valueAt(i2).getFile().getNAME(), "", sparseArray2.valueAt(i2).getFile().getNAME(), Long.parseLong(sparseArray2.valueAt(i2).getFile().getSIZE())));
                    }
                }
                // Starts the download screen even when the selection is empty, and in that case
                // the list is empty too.
                TW2DownloadActivity.start(tW2AlbumVideoFragment.requireActivity(), arrayList3, "video");
                return;
            default:
                MXPictureAcitivity mXPictureAcitivity = (MXPictureAcitivity) this.target;
                Intrinsics.checkNotNullParameter(mXPictureAcitivity, "this$0");
                // `currentFile` must be set before this kind fires. The loading state is shown
                // before the request goes out.
                M2VideoBean.LIST.ALLFile allFile = mXPictureAcitivity.currentFile;
                Intrinsics.checkNotNull(allFile);
                mXPictureAcitivity.loadingShow();
                ArrayList<String> arrayList4 = new ArrayList<>();
                // The request's parameter list has one element: the file's `toString()`.
                arrayList4.add(allFile.toString());
                // The URL is built from the activity's `ip` field with a fixed port and path.
                PictureDeleteRequest pictureDeleteRequest = new PictureDeleteRequest("http://" + mXPictureAcitivity.ip + ":8082//delete/imageList");
                pictureDeleteRequest.tag("M2VideoBean");
                pictureDeleteRequest.addparamList(arrayList4);
                // `PictureDeleteCallback` gets the activity and the same file to handle the
                // response.
                pictureDeleteRequest.execute(new PictureDeleteCallback(mXPictureAcitivity, allFile));
                return;
        }
    }
}
