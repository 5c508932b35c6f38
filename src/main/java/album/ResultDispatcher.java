/*
 * Runs one of twelve follow-up actions when a result arrives. The integer type fixed at
 * construction chooses the action, which runs against the target object stored with it. Each
 * branch casts target to the screen class it expects and casts the result to the type it uses, so
 * a mismatched pair fails with a ClassCastException. Several branches turn an adapter's current
 * selection into work: a download list, a batch of device requests, or a MediaStore write request.
 * Instances share no state; everything read or changed lives on the target screen and its adapter.
 */
package album;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.SparseArray;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment;
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment;
import com.lorvalin.mic.digitalcameras.local.GalvoLixLocalVideoActivity;
import com.lorvalin.mic.ds.activity.DsDownloadActivity;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.ds.adapter.DsPhotoAdapter;
import com.lorvalin.mic.ds.adapter.DsVideoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.m2.M2PictureActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.local.M2LocalPictureListActivity;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;
import com.lorvalin.mic.ui.mx.activity.MXGuideActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;

import app.callback.ResultCallback;
import app.callback2.SwitchRunnable;
import app.event.LiveEventBus;
import app.http.BaseRequest;

import app.album.AlbumVideoCallback;
import app.album.VideoStringTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatcher implements ResultCallback {
    /**
     * Selects the branch in onResult. Values 0 to 10 each have their own action, and any other
     * value, negative ones included, falls to the switch default.
     */
    public final int type;
    /**
     * The screen the chosen branch acts on. It must be an instance of the class that branch casts
     * to, or onResult throws before doing anything.
     */
    public final Object target;

    public ResultDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Dispatches on type through nested comparisons for 0 to 6 and a switch for 7 upward. Because
     * of the nesting, the code for type 0 sits at the very end of the method, with type 1 just
     * above it. Branches that cast the result to Void accept only null, since no Void instance can
     * be created normally.
     */
    @Override // app.callback.ResultCallback
    public final void onResult(Object obj) {
        int kind = this.type;
        if (kind != 0) {
            if (kind != 1) {
                String paramName = "this$0";
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                if (kind != 6) {
                                    switch (kind) {
                                        // Type 7 passes the target and the null result to the
                                        // picture activity's static handleResult.
                                        case 7:
                                            M2PictureActivity.handleResult((M2PictureActivity) this.target, (Void) obj);
                                            return;
                                        // Type 8 passes the result file to the list activity's
                                        // static removeFailedFile.
                                        case 8:
                                            M2LocalPictureListActivity.removeFailedFile((M2LocalPictureListActivity) this.target, (M2VideoBean.LIST.ALLFile) obj);
                                            return;
                                        // Type 9 sends one device request for each selected video.
                                        case 9:
                                            TW2AlbumVideoFragment tW2AlbumVideoFragment = (TW2AlbumVideoFragment) this.target;
                                            Void videoResult = (Void) obj;
                                            int defaultCode = TW2AlbumVideoFragment.defaultCode;
                                            Intrinsics.checkNotNullParameter(tW2AlbumVideoFragment, paramName);
                                            // This runs before the selection is read, so it is
                                            // called even when nothing is selected and no request
                                            // goes out.
                                            tW2AlbumVideoFragment.showProgressDialog();
                                            TW2VideoAdapter tW2VideoAdapter = tW2AlbumVideoFragment.adapter;
                                            Intrinsics.checkNotNull(tW2VideoAdapter);
                                            SparseArray<M2VideoBean.LIST.ALLFile> array = tW2VideoAdapter.selectedFiles;
                                            // The same list object goes to every callback below
                                            // and keeps growing during the loop, so once the loop
                                            // ends every callback holds all the selected items.
                                            ArrayList arrayList = new ArrayList();
                                            if (array.size() > 0) {
                                                ArrayList paths = new ArrayList();
                                                int size = array.size();
                                                int i = 0;
                                                while (i < size) {
                                                    Object item = array.valueAt(i);
                                                    Intrinsics.checkNotNullExpressionValue(item, "array.valueAt(i)");
                                                    arrayList.add(item);
                                                    String fpath = array.valueAt(i).getFile().getFPATH();
                                                    Intrinsics.checkNotNullExpressionValue(fpath, "array.valueAt(i).file.fpath");
                                                    paths.add(fpath);
                                                    Object selectedItem = array.valueAt(i);
                                                    Intrinsics.checkNotNullExpressionValue(selectedItem, "array.valueAt(i)");
                                                    M2VideoBean.LIST.ALLFile file = (M2VideoBean.LIST.ALLFile) selectedItem;
                                                    // This value is the same on every pass. With three
                                                    // selected files, each callback gets 2, the index of
                                                    // the last file, rather than its own position.
                                                    int lastIndex = array.size() - 1;
                                                    // Only the file's name is appended, so two selected
                                                    // files with the same name produce identical
                                                    // requests.
                                                    String url = "http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C" + file.getFile().getNAME();
                                                    BaseRequest<String> request = new VideoStringTask(url);
                                                    // Every request in the batch carries the same tag
                                                    // string.
                                                    request.tag("DsAlbumVideoFragment");
                                                    request.isXml(true);
                                                    request.execute(new AlbumVideoCallback(tW2AlbumVideoFragment, lastIndex, arrayList));
                                                    i++;
                                                }
                                                return;
                                            }
                                            return;
                                        // Type 10 opens the system location settings screen from
                                        // the guide activity.
                                        case 10:
                                            MXGuideActivity mXGuideActivity = (MXGuideActivity) this.target;
                                            Void guideResult = (Void) obj;
                                            int guideCode = MXGuideActivity.DEFAULT_CODE;
                                            Intrinsics.checkNotNullParameter(mXGuideActivity, paramName);
                                            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                            intent.setFlags(268435456);
                                            mXGuideActivity.startActivity(intent);
                                            return;
                                        // Every type above 10 or below 0 ends here and opens the
                                        // same location settings screen from the device activity.
                                        default:
                                            MxDeviceActivity mxDeviceActivity = (MxDeviceActivity) this.target;
                                            Void deviceResult = (Void) obj;
                                            Intrinsics.checkNotNullParameter(mxDeviceActivity, paramName);
                                            Intent settingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                            settingsIntent.setFlags(268435456);
                                            mxDeviceActivity.startActivity(settingsIntent);
                                            return;
                                    }
                                }
                                // Type 6 prepares to delete the selected local videos.
                                DsAlbumVideoLocalFragment dsAlbumVideoLocalFragment = (DsAlbumVideoLocalFragment) this.target;
                                Void deleteResult = (Void) obj;
                                int initialPosition = DsAlbumVideoLocalFragment.initialPosition;
                                Intrinsics.checkNotNullParameter(dsAlbumVideoLocalFragment, paramName);
                                DsVideoAdapter dsVideoAdapter = dsAlbumVideoLocalFragment.adapter;
                                Intrinsics.checkNotNull(dsVideoAdapter);
                                SparseArray<M2VideoBean.LIST.ALLFile> array = dsVideoAdapter.getSelectedFiles();
                                // Both lists are replaced on every call, so any URIs and files
                                // collected by an earlier call are dropped before this pass
                                // begins.
                                dsAlbumVideoLocalFragment.pendingUris = new ArrayList<>();
                                dsAlbumVideoLocalFragment.filesToDelete = new ArrayList();
                                if (array.size() > 0) {
                                    int size = array.size();
                                    for (int i = 0; i < size; i++) {
                                        // When this check holds for an item, the item is only
                                        // removed from the fragment's videoFiles list; no file
                                        // lookup or write request is made for it.
                                        if (com.blankj.utilcode.util.FileUtils.delete(array.valueAt(i).getFile().getFPATH())) {
                                            dsAlbumVideoLocalFragment.videoFiles.remove(array.valueAt(i));
                                        } else {
                                            // Otherwise the path is resolved to a File. The item
                                            // is skipped entirely if the result is null, the file
                                            // is missing, or the file can be written.
                                            File file = com.blankj.utilcode.util.FileUtils.getFileByPath(array.valueAt(i).getFile().getFPATH());
                                            if (file != null && file.exists()) {
                                                boolean canWrite = file.canWrite();
                                                if (!canWrite) {
                                                    // Files we may not write need a MediaStore write request
                                                    ArrayList<Uri> uris = dsAlbumVideoLocalFragment.pendingUris;
                                                    Activity requireActivity = dsAlbumVideoLocalFragment.requireActivity();
                                                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                                    String name = array.valueAt(i).getFile().getNAME();
                                                    Intrinsics.checkNotNullExpressionValue(name, "array.valueAt(i).file.name");
                                                    ContentResolver contentResolver = requireActivity.getContentResolver();
                                                    Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                                    // The video is looked up by display name only, so if
                                                    // several MediaStore rows share that name, the first
                                                    // row's id is used.
                                                    Cursor query = contentResolver.query(uri, null, "_display_name=?", new String[]{name}, null);
                                                    if (query != null) {
                                                        query.moveToFirst();
                                                    }
                                                    boolean found;
                                                    // The second moveToFirst decides the outcome; a null
                                                    // query result or an empty cursor leaves uri null.
                                                    if (query == null || !query.moveToFirst()) {
                                                        found = false;
                                                    } else {
                                                        found = true;
                                                    }
                                                    if (found) {
                                                        // Builds the item's content URI by appending its _id
                                                        // to the external video collection URI; for example,
                                                        // id 42 gives that collection URI followed by /42.
                                                        uri = ContentUris.withAppendedId(uri, query.getLong(query.getColumnIndexOrThrow("_id")));
                                                        Objects.toString(uri);
                                                        query.close();
                                                    } else {
                                                        if (query != null) {
                                                            query.close();
                                                        }
                                                        uri = null;
                                                    }
                                                    if (uri == null) {
                                                        continue;
                                                    }
                                                    uris.add(uri);
                                                    List list = dsAlbumVideoLocalFragment.filesToDelete;
                                                    Object item = array.valueAt(i);
                                                    Intrinsics.checkNotNullExpressionValue(item, "array.valueAt(i)");
                                                    list.add((M2VideoBean.LIST.ALLFile) item);
                                                }
                                            }
                                        }
                                    }
                                }
                                // When at least one URI was collected, a MediaStore write request
                                // is raised instead of the delayed runnable below.
                                if (dsAlbumVideoLocalFragment.pendingUris.size() > 0) {
                                    // MediaStore.createWriteRequest exists only from API level 30;
                                    // on older releases the delayed runnable below runs instead.
                                    if (Build.VERSION.SDK_INT >= 30) {
                                        dsAlbumVideoLocalFragment.requireActivity().setRequestedOrientation(1);
                                        PendingIntent createWriteRequest = MediaStore.createWriteRequest(dsAlbumVideoLocalFragment.requireActivity().getContentResolver(), dsAlbumVideoLocalFragment.pendingUris);
                                        Intrinsics.checkNotNullExpressionValue(createWriteRequest, "createWriteRequest(requi\u2026contentResolver, dataUri)");
                                        // The result of the consent dialog comes back to the
                                        // fragment's onActivityResult under request code 0.
                                        try {
                                        dsAlbumVideoLocalFragment.startIntentSenderForResult(createWriteRequest.getIntentSender(), 0, null, 0, 0, 0, null);
                                        } catch (android.content.IntentSender.SendIntentException e) {
                                            throw new RuntimeException(e);
                                        }
                                        return;
                                    }
                                }
                                // When nothing needs consent, or below API 30, SwitchRunnable
                                // type 3 runs on the fragment after 500 ms. new Handler() binds
                                // to the calling thread's Looper, so this call must come from a
                                // thread that has one, such as the main thread.
                                new Handler().postDelayed(new SwitchRunnable(dsAlbumVideoLocalFragment, 3), 500L);
                                return;
                            }
                            // Type 5 removes the result file from the fragment's files list unless
                            // its ATTR is exactly fail, in which case the item stays in the list.
                            DsAlbumPhotoLocalFragment dsAlbumPhotoLocalFragment = (DsAlbumPhotoLocalFragment) this.target;
                            M2VideoBean.LIST.ALLFile file = (M2VideoBean.LIST.ALLFile) obj;
                            Intrinsics.checkNotNullParameter(dsAlbumPhotoLocalFragment, paramName);
                            if (!Intrinsics.areEqual(file.getFile().getATTR(), "fail")) {
                                dsAlbumPhotoLocalFragment.files.remove(file);
                            }
                            return;
                        }
                        // Type 4 builds a download list from the selected photos and opens the
                        // download screen labelled picture.
                        DsAlbumPhotoFragment dsAlbumPhotoFragment = (DsAlbumPhotoFragment) this.target;
                        Void photoResult = (Void) obj;
                        Intrinsics.checkNotNullParameter(dsAlbumPhotoFragment, paramName);
                        DsPhotoAdapter dsPhotoAdapter = dsAlbumPhotoFragment.adapter;
                        Intrinsics.checkNotNull(dsPhotoAdapter);
                        SparseArray<M2VideoBean.LIST.ALLFile> array = dsPhotoAdapter.getSelectedFiles();
                        ArrayList downloads = new ArrayList();
                        if (array.size() > 0) {
                            int size = array.size();
                            for (int i = 0; i < size; i++) {
                                // Each entry gets a URL made from a fixed prefix plus the name, an
                                // empty second argument, the name and the size.
                                String url = "http://192.168.1.254:80/Novatek/Photo/" + array.valueAt(i).getFile().getNAME();
                                String fileName = array.valueAt(i).getFile().getNAME();
                                String fileSize = array.valueAt(i).getFile().getSIZE();
                                Intrinsics.checkNotNullExpressionValue(fileSize, "array.valueAt(i).file.size");
                                // SIZE is a string: a value like 2048 becomes 2048L, but an empty
                                // or non-numeric size throws NumberFormatException and stops the
                                // whole batch before the download screen opens.
                                downloads.add(new DownloadInfo(url, "", fileName, Long.parseLong(fileSize)));
                            }
                        }
                        // This is also reached with an empty list when nothing is selected.
                        DsDownloadActivity.launch(dsAlbumPhotoFragment.requireActivity(), downloads, "picture");
                        return;
                    }
                    // Type 3 posts a delete event carrying the current file on the local picture
                    // list channel, then finishes the activity; the Boolean result is never read.
                    DsLocalPictureAcitivity dsLocalPictureAcitivity = (DsLocalPictureAcitivity) this.target;
                    Boolean bool = (Boolean) obj;
                    int defaultPosition = DsLocalPictureAcitivity.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, paramName);
                    LiveEventBus.get("ds_device_piclist_local").postValue(new CommonEvent("ds_pic_delete2_local", dsLocalPictureAcitivity.currentFile));
                    dsLocalPictureAcitivity.finish();
                    return;
                }
                // Type 2 does the same for local videos: it posts fileInfo on the video list
                // channel, then finishes.
                GalvoLixLocalVideoActivity galvoLixLocalVideoActivity = (GalvoLixLocalVideoActivity) this.target;
                Boolean bool2 = (Boolean) obj;
                int defaultPosition = GalvoLixLocalVideoActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(galvoLixLocalVideoActivity, paramName);
                LiveEventBus.get("galvolix_device_videolist_local").postValue(new CommonEvent("galvolix_video_delete2_local", galvoLixLocalVideoActivity.fileInfo));
                galvoLixLocalVideoActivity.finish();
                return;
            }
            // Type 1 mirrors type 0, but uses the video adapter's selection, the movie path prefix
            // and the video label.
            GalvoLixVideoFragment galvoLixVideoFragment = (GalvoLixVideoFragment) this.target;
            Void videoResult = (Void) obj;
            int defaultIndex = GalvoLixVideoFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(galvoLixVideoFragment, "this$0");
            DigtalCameraVideoAdapter digtalCameraVideoAdapter = galvoLixVideoFragment.videoAdapter;
            Intrinsics.checkNotNull(digtalCameraVideoAdapter);
            SparseArray<M2VideoBean.LIST.ALLFile> array = digtalCameraVideoAdapter.selectedItems;
            ArrayList downloads = new ArrayList();
            if (array.size() > 0) {
                int size = array.size();
                for (int i = 0; i < size; i++) {
                    String url = "http://192.168.1.254:80/Novatek/Movie/" + array.valueAt(i).getFile().getNAME();
                    String fileName = array.valueAt(i).getFile().getNAME();
                    String fileSize = array.valueAt(i).getFile().getSIZE();
                    Intrinsics.checkNotNullExpressionValue(fileSize, "array.valueAt(i).file.size");
                    downloads.add(new DownloadInfo(url, "", fileName, Long.parseLong(fileSize)));
                }
            }
            GalvoLixDownloadActivity.start(galvoLixVideoFragment.requireActivity(), downloads, "video");
            return;
        }
        // Type 0 builds the photo download list from the adapter's selectedItems and starts the
        // download screen labelled picture; SparseArray.valueAt walks the selection in ascending
        // key order.
        GalvoLixPhotoFragment galvoLixPhotoFragment = (GalvoLixPhotoFragment) this.target;
        Void photoResult = (Void) obj;
        int defaultIndex = GalvoLixPhotoFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(galvoLixPhotoFragment, "this$0");
        DigtalCameraPhotoAdapter digtalCameraPhotoAdapter = galvoLixPhotoFragment.photoAdapter;
        Intrinsics.checkNotNull(digtalCameraPhotoAdapter);
        SparseArray<M2VideoBean.LIST.ALLFile> array = digtalCameraPhotoAdapter.selectedItems;
        ArrayList downloads = new ArrayList();
        if (array.size() > 0) {
            int size = array.size();
            for (int i = 0; i < size; i++) {
                String url = "http://192.168.1.254:80/Novatek/Photo/" + array.valueAt(i).getFile().getNAME();
                String fileName = array.valueAt(i).getFile().getNAME();
                String fileSize = array.valueAt(i).getFile().getSIZE();
                Intrinsics.checkNotNullExpressionValue(fileSize, "array.valueAt(i).file.size");
                downloads.add(new DownloadInfo(url, "", fileName, Long.parseLong(fileSize)));
            }
        }
        GalvoLixDownloadActivity.start(galvoLixPhotoFragment.requireActivity(), downloads, "picture");
    }
}
