/*
 * Routes one ResultCallback result to one of twelve owner-specific actions, chosen by the integer
 * type fixed at construction. The target is cast to the owner class that type expects. The result
 * o is cast to Void in most branches and to Boolean for type 6. The actions fall into three
 * groups: queueing camera files for download, deleting a local file and reporting through a toast
 * and a LiveDataBus event, and handing off to a static helper on the owner class.
 */
package app.callback3;


import app.event.LiveEventBus;
import android.util.SparseArray;

import androidx.lifecycle.ViewModelKt;

import app.callback.ResultCallback;
import app.selsarex.command.DsPictureFileJob;
import app.http.BaseRequest;
import app.mx.album.VideoDeleteCallback;
import app.mx.album.VideoFetchTask;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity;
import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.ds.activity.DsLocalVideoAcitivity;
import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import com.lorvalin.mic.ds.adapter.DsPhotoAdapter;
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment;
import com.lorvalin.mic.ds.model.DsPictureModel;
import com.lorvalin.mic.m2.M2DownloadActivity;
import com.lorvalin.mic.m2.MicDeviceM2Activity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.local.M2LocalPictureActivity;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter;
import com.lorvalin.mic.ui.mx.adapter.MXVideoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

/**
 * Consolidated callback class that handles specific actions based on the 'type' parameter.
 * It implements the ResultCallback interface and can be configured to execute different logic.
 */
public final class ActionResultCallback implements ResultCallback {

    /**
     * An identifier for the type of action this callback should perform.
     */
    public final int type;

    /**
     * A reference to the activity or fragment that owns this callback.
     */
    public final Object target;

    /**
     * Both fields are final and set only here, so the type given must match the class of target. A
     * mismatch surfaces only later, as a ClassCastException inside onResult.
     */
    public ActionResultCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(Object o) {
        // Each type value selects the owner class and the action run for it.
        switch (type) {
            // Type 0 builds a one-item download list for the owner's current video. The remote URL
            // is the fixed Movie folder prefix followed by the file's NAME.
            case 0: {
                final GalvoLixVideoActivity activity = (GalvoLixVideoActivity) target;
                final Void data = (Void) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList data2 = new ArrayList();
                M2VideoBean.LIST.ALLFile aLLFile = activity.currentFile;
                Intrinsics.checkNotNull(aLLFile);
                String file = "http://192.168.1.254:80/Novatek/Movie/" + aLLFile.getFile().getNAME();
                M2VideoBean.LIST.ALLFile aLLFile2 = activity.currentFile;
                Intrinsics.checkNotNull(aLLFile2);
                String size = aLLFile2.getFile().getSIZE();
                Intrinsics.checkNotNullExpressionValue(size, "fileInfo!!.file.size");
                // The size string is parsed with Long.parseLong, so a SIZE such as 4096 becomes
                // 4096L, while a non-numeric SIZE throws NumberFormatException before any download
                // screen opens.
                data2.add(new DownloadInfo(file, Long.parseLong(size)));
                M2DownloadActivity.Companion companion = M2DownloadActivity.Companion;
                // The "video" tag sets this list apart from the "picture" lists that types 4 and
                // 10 pass to GalvoLixDownloadActivity.
                companion.startSelf(activity, data2, "video");
                return;
            }

            // Type 1 deletes the owner's current local picture, found through its FPATH on disk.
            case 1: {
                final DsLocalPictureAcitivity activity = (DsLocalPictureAcitivity) target;
                final Void data = (Void) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile currentFile = activity.currentFile;
                Intrinsics.checkNotNull(currentFile);
                String path = currentFile.getFile().getFPATH();
                File file = new File(path);
                // The boolean returned by e.b for this File decides which branch runs below. The
                // logging call records that result together with isFile and exists for the same
                // path.
                boolean booleanDel = FileUtils.delete(file);
                com.blankj.utilcode.util.LogUtils.d(Boolean.valueOf(booleanDel), "tryToDeleteFiles: asdasdasdasda" + activity.currentFile.getFile().getFPATH(),
                        Boolean.valueOf(file.isFile()), Boolean.valueOf(file.exists()));
                // On success the owner shows a toast, then posts a CommonEvent carrying the
                // current file on the ds_device_piclist_local channel, and only then finishes.
                if (booleanDel) {
                    activity.showToast(activity.getString(R.string.picture_delete_succssful));
                    LiveEventBus.get("ds_device_piclist_local").postValue((Object) new CommonEvent("ds_pic_delete2_local", activity.currentFile));
                    activity.finish();
                } else {
                    activity.showToast(activity.getString(R.string.picture_delete_failed));
                    M2VideoBean.LIST.ALLFile currentFile2 = activity.currentFile;
                    Intrinsics.checkNotNull(currentFile2);
                    File fileE = FileUtils.getFileByPath(currentFile2.getFile().getFPATH());
                    // After a failed delete, deleteFile on the owner runs only when FileUtils.getFileByPath returns an
                    // existing File that cannot be written. A null result, a missing file or a
                    // writable file ends with the failure toast alone.
                    if (fileE != null && fileE.exists() && !fileE.canWrite()) {
                        activity.deleteFile();
                    }
                }
                return;
            }

            // Type 2 follows the type 1 flow for a local video. It takes the delete result from
            // e.c on the path string rather than on a File, and posts on the video channel with
            // its own event name.
            case 2: {
                final DsLocalVideoAcitivity activity = (DsLocalVideoAcitivity) target;
                final Void data = (Void) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile currentFile = activity.currentFile;
                Intrinsics.checkNotNull(currentFile);
                if (FileUtils.delete(currentFile.getFile().getFPATH())) {
                    activity.showToast(activity.getString(R.string.picture_delete_succssful));
                    LiveEventBus.get("ds_device_videolist_local").postValue((Object) new CommonEvent("ds_video_delete2_local", activity.currentFile));
                    activity.finish();
                } else {
                    activity.showToast(activity.getString(R.string.picture_delete_failed));
                    M2VideoBean.LIST.ALLFile currentFile2 = activity.currentFile;
                    Intrinsics.checkNotNull(currentFile2);
                    File fileE = FileUtils.getFileByPath(currentFile2.getFile().getFPATH());
                    if (fileE != null && fileE.exists() && !fileE.canWrite()) {
                        activity.deleteFile();
                    }
                }
                return;
            }

            // Type 3 puts the owner, its view model and the current file into a DsPictureFileJob,
            // and hands that job with the view model's scope to h8.a_2.u. requireNonNull stops a
            // missing model with a NullPointerException before that call.
            case 3: {
                final DsPictureAcitivity activity = (DsPictureAcitivity) target;
                final Void data = (Void) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DsPictureModel dsPictureModel = (DsPictureModel) activity.viewModel.getValue();
                M2VideoBean.LIST.ALLFile currentFile = activity.currentFile;
                Intrinsics.checkNotNull(currentFile);
                Objects.requireNonNull(dsPictureModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(dsPictureModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DsPictureFileJob(activity, dsPictureModel, currentFile, null));
                return;
            }

            // Type 4 turns every entry in the adapter's selectedFiles into a DownloadInfo under
            // the Photo folder, with an empty second argument. valueAt walks a SparseArray in
            // ascending key order, so the list follows the keys rather than the order of
            // selection.
            case 4: {
                final DsAlbumPhotoLocalFragment activity = (DsAlbumPhotoLocalFragment) target;
                final Void data = (Void) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DsPhotoAdapter dsPhotoAdapter = activity.adapter;
                Intrinsics.checkNotNull(dsPhotoAdapter);
                SparseArray<M2VideoBean.LIST.ALLFile> selectedFiles = dsPhotoAdapter.getSelectedFiles();
                ArrayList dataList = new ArrayList();
                // With nothing selected the list stays empty, and the download screen is still
                // started with it.
                if (selectedFiles.size() > 0) {
                    int size2 = selectedFiles.size();
                    for (int i = 0; i < size2; i++) {
                        String path = "http://192.168.1.254:80/Novatek/Photo/" + selectedFiles.valueAt(i).getFile().getNAME();
                        String name = selectedFiles.valueAt(i).getFile().getNAME();
                        String size = selectedFiles.valueAt(i).getFile().getSIZE();
                        Intrinsics.checkNotNullExpressionValue(size, "array.valueAt(i).file.size");
                        // For example, a single entry with NAME a.JPG and SIZE 2048 yields one
                        // DownloadInfo for the Photo folder plus a.JPG, named a.JPG, with length
                        // 2048L.
                        dataList.add(new DownloadInfo(path, "", name, Long.parseLong(size)));
                    }
                }
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the result arrives.
                GalvoLixDownloadActivity.Companion.start(activity.requireActivity(), dataList, "picture");
                return;
            }

            // Types 5 to 7 only pass the owner and the cast result to a static helper on the owner
            // class. Type 6 is the one branch expecting a Boolean result, so any other result type
            // fails at the cast.
            case 5: {
                final MicDeviceM2Activity activity = (MicDeviceM2Activity) target;
                MicDeviceM2Activity.onLocationSettingsAccepted(activity, (Void) o);
                return;
            }

            case 6: {
                final M2LocalPictureActivity activity = (M2LocalPictureActivity) target;
                M2LocalPictureActivity.onFileDeleteResult(activity, (Boolean) o);
                return;
            }

            // Type 8 repeats the type 1 delete flow for the TW2 local picture screen, with its own
            // channel and event name.
            case 8: {
                final TW2LocalPictureAcitivity activity = (TW2LocalPictureAcitivity) target;
                final Void data = (Void) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile currentFile = activity.getCurrentFile();
                Intrinsics.checkNotNull(currentFile);
                String path = currentFile.getFile().getFPATH();
                File file = new File(path);
                boolean del = FileUtils.delete(file);
                com.blankj.utilcode.util.LogUtils.d(Boolean.valueOf(del),
                        "tryToDeleteFiles: asdasdasdasda"
                                + activity.getCurrentFile().getFile().getFPATH(),
                        Boolean.valueOf(file.isFile()),
                        Boolean.valueOf(file.exists()));
                if (del) {
                    activity.showToast(activity.getString(R.string.picture_delete_succssful));
                    LiveEventBus.get("TW2_device_piclist_local").postValue((Object) new CommonEvent("TW2_pic_delete2_local", activity.currentFile));
                    activity.finish();
                } else {
                    activity.showToast(activity.getString(R.string.picture_delete_failed));
                    M2VideoBean.LIST.ALLFile currentFile2 = activity.getCurrentFile();
                    Intrinsics.checkNotNull(currentFile2);
                    File fileE = FileUtils.getFileByPath(currentFile2.getFile().getFPATH());
                    if (fileE != null && fileE.exists() && !fileE.canWrite()) {
                        activity.deleteFile();
                    }
                }
                return;
            }

            // Type 9 downloads only the current picture. It hands the picture's Photo-folder URL
            // and the TW2 picture directory constant to the shared DownloadLimitManager instead of
            // opening a download screen.
            case 9: {
                final TW2PictureAcitivity activity = (TW2PictureAcitivity) target;
                final Void data = (Void) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile currentFile = activity.getCurrentFile();
                Intrinsics.checkNotNull(currentFile);
                String value = "http://192.168.1.254:80/Novatek/Photo/" + currentFile.getFile().getNAME();
                DownloadLimitManager.getInstance().download(value, Constant.FILE_PATH_Pic_TW2);
                return;
            }

            // Type 10 runs the same selection-to-download loop as type 4, but reads selectedItems
            // from the MX photo adapter.
            case 10: {
                final MXAlbumPhotoLocalFragment activity = (MXAlbumPhotoLocalFragment) target;
                final Void data = (Void) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MXPhotoAdapter mXPhotoAdapter = activity.adapter;
                Intrinsics.checkNotNull(mXPhotoAdapter);
                SparseArray<M2VideoBean.LIST.ALLFile> selectedItems = mXPhotoAdapter.selectedItems;
                ArrayList dataList = new ArrayList();
                if (selectedItems.size() > 0) {
                    int size2 = selectedItems.size();
                    for (int i = 0; i < size2; i++) {
                        String file = "http://192.168.1.254:80/Novatek/Photo/" + selectedItems.valueAt(i).getFile().getNAME();
                        String name = selectedItems.valueAt(i).getFile().getNAME();
                        String size = selectedItems.valueAt(i).getFile().getSIZE();
                        Intrinsics.checkNotNullExpressionValue(size, "array.valueAt(i).file.size");
                        dataList.add(new DownloadInfo(file, "", name, Long.parseLong(size)));
                    }
                }
                GalvoLixDownloadActivity.Companion.start(activity.requireActivity(), dataList, "picture");
                return;
            }

            // The default branch serves every type value not matched above and sends one batch
            // delete request for the selected videos.
            default: {
                final MXAlbumVideoFragment activity = (MXAlbumVideoFragment) target;
                final Void data = (Void) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showProgressDialog();
                MXVideoAdapter mXVideoAdapter = activity.adapter;
                Intrinsics.checkNotNull(mXVideoAdapter);
                SparseArray<M2VideoBean.LIST.ALLFile> selectedItems = mXVideoAdapter.selectedItems;
                ArrayList dataList = new ArrayList();
                if (selectedItems.size() > 0) {
                    ArrayList dataList2 = new ArrayList();
                    int size2 = selectedItems.size();
                    // Each selected entry adds its toString form to dataList, which becomes the
                    // request's parameter list, and adds its FPATH to a second list filled in the
                    // same pass.
                    for (int i = 0; i < size2; i++) {
                        String vPath = selectedItems.valueAt(i).toString();
                        Intrinsics.checkNotNullExpressionValue(vPath, "array.valueAt(i).toString()");
                        dataList.add(vPath);
                        String vPath2 = selectedItems.valueAt(i).getFile().getFPATH();
                        Intrinsics.checkNotNullExpressionValue(vPath2, "array.valueAt(i).file.fpath");
                        dataList2.add(vPath2);
                    }
                }
                int size3 = selectedItems.size();
                activity.showProgressDialog();
                final Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
                // The endpoint combines the owner's serverIp with port 8082 and the
                // delete/videoList path. It is stored in objectRef.a, and VideoFetchTask receives
                // it through objectRef.
                objectRef.element = "http://" + activity.serverIp + ":8082//delete/videoList";
                BaseRequest<String> videoFetchTask = new VideoFetchTask(objectRef);
                // The tag and the parameter list are set on the same request before execute is
                // called. VideoDeleteCallback is given the owning fragment to handle the reply.
                videoFetchTask.tag("BaseFragmentChild");
                videoFetchTask.addparamList(dataList);
                videoFetchTask.execute(new VideoDeleteCallback(activity));
                return;
            }
        }
    }
}
