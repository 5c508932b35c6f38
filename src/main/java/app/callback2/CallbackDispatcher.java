/*
 * Routes callbacks from several unrelated listener interfaces to device, album and playback
 * screens through one class. Each instance pairs a target object with an integer kind. onResult,
 * invoke and test switch on kind and cast target, and the incoming value, to the types that branch
 * expects, so a mismatched pair fails with ClassCastException when the callback fires. onError and
 * onPictureSaved ignore kind and always treat target as one specific activity. Both fields are
 * final, so one instance can serve repeated callbacks.
 */
package app.callback2;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;

import app.callback.ResultCallback;
import app.ds.listener.SocketDisconnectRunnable;
import app.event.LiveEventBus;
import app.harmonize.CameraParams;
import app.http.BaseRequest;
import app.media.RealmDeviceUtil;
import app.media.ToastUtil;
import app.media.edit.VideoDeleteCallback;
import app.media.edit.VideoDeleteRequest;
import app.stream.CameraStreamManager;
import app.tw2.listener.M2CommonRequest;
import app.tw2.listener.VideoFileCallback;

import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.activity.DeviceMainAvtivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment;
import com.lorvalin.mic.m2.M2VideoActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.gpcam.M2GPCamPicActivity;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;
import com.lorvalin.mic.tw2.activity.TW2GuideActivity;
import com.lorvalin.mic.tw2.activity.TW2LocalVideoAcitivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;
import com.lorvalin.mic.tw2.adapter.TW2PhotoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;
import com.serenegiant.usb.IButtonCallback;

import events.EventListener;

import io.reactivex.rxjava3.functions.Predicate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import player.ParamHolder;
import player.PlayerCommands;

import kotlin.jvm.internal.Intrinsics;

import socket.UdpSocketManager;

public final class CallbackDispatcher implements
        ResultCallback,
        UdpSocketManager.PredicateListener,
        Predicate,
        IButtonCallback,
        GPUImageView.OnPictureSavedListener {

    // Selects which callback body runs for this instance.
    public final int kind;
    /**
     * Screen, fragment, manager or event that the selected branch acts on; its runtime type must
     * match what the branch for kind casts it to.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind, and target must be a SelsaRexActivity. The exception is not inspected:
     * disconnect handling is always posted to the activity's UI thread, whatever thread reports
     * the error.
     */
    @Override
    public void onFailure(IOException e) {
        SelsaRexActivity activity = (SelsaRexActivity) target;
        int mode = SelsaRexActivity.DEFAULT_MODE;
        activity.runOnUiThread(SocketDisconnectRunnable.INSTANCE);
    }

    /**
     * Ignores kind and the saved uri, and target must be an MXLocalPictureAcitivity. Shows a
     * success toast, then makes one more call with an event key and the local picture-list channel
     * from LiveEventBus.
     */
    @Override
    public void onPictureSaved(Uri uri) {
        MXLocalPictureAcitivity activity = (MXLocalPictureAcitivity) target;
        ToastUtil.showTopToast(activity, activity.getString(R.string.add_success));
        androidx.appcompat.view.a_2.j("MX_PIC_LOCAL_SAVE", LiveEventBus.get("MX_DEVICE_PICLIST_Local"));
    }

    /**
     * Kind 5 pushes the holder's current params value into the sink passed in. Every other kind
     * treats target as the event and obj as the listener to deliver it to, so target and argument
     * swap roles between the branches.
     */
    public void invoke(Object obj) {
        switch (kind) {
            case 5:
                ParamHolder holder = (ParamHolder) target;
                PlayerCommands.CommandSink sink = (PlayerCommands.CommandSink) obj;
                sink.onValueChanged(holder.params.value);
                break;
            default:
                EventListener.Event event = (EventListener.Event) target;
                ((EventListener) obj).onEvent(event);
                break;
        }
    }

    /**
     * Handles confirmations and async results. Kinds 0 to 11 each map to one screen, and any other
     * kind falls through to the MX local video deletion branch.
     */
    @Override
    public void onResult(Object obj) {
        switch (kind) {
            case 0:
                DeviceMainAvtivity activity = (DeviceMainAvtivity) target;
                Void mainResult = (Void) obj;
                int mainValue = DeviceMainAvtivity.DEFAULT_VALUE;
                activity.runOnUiThread(new ActionDispatchRunnable(activity, 1));
                break;
            case 1:
                DsDeviceActivity activity2 = (DsDeviceActivity) target;
                Void settingsResult = (Void) obj;
                int deviceValue = DsDeviceActivity.DEFAULT_INT;
                // Kinds 1 and 5 do the same thing for different screens: they open the system
                // location source settings.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                activity2.startActivity(intent);
                break;
            case 2:
                DsAlbumVideoLocalFragment fragment = (DsAlbumVideoLocalFragment) target;
                M2VideoBean.LIST.ALLFile deletedFile = (M2VideoBean.LIST.ALLFile) obj;
                int position = DsAlbumVideoLocalFragment.initialPosition;
                String attr = deletedFile.getFile().getATTR();
                // The file is removed from the list unless its ATTR is exactly "fail".
                if (!Intrinsics.areEqual(attr, "fail")) {
                    fragment.videoFiles.remove(deletedFile);
                    break;
                }
                break;
            case 3:
                // Kinds 3 and 4 hand off to static handlers on the target's own class.
                M2VideoActivity.onDeleteConfirmed((M2VideoActivity) target, (Void) obj);
                break;
            case 4:
                M2GPCamPicActivity.handleResult((M2GPCamPicActivity) target, (Void) obj);
                break;
            case 5:
                TW2GuideActivity activity3 = (TW2GuideActivity) target;
                Void guideResult = (Void) obj;
                int guideValue = TW2GuideActivity.DEFAULT_INT;
                Intent intent2 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent2.setFlags(268435456);
                activity3.startActivity(intent2);
                break;
            case 6:
                TW2LocalVideoAcitivity activity4 = (TW2LocalVideoAcitivity) target;
                Boolean confirmed = (Boolean) obj;
                int localValue = TW2LocalVideoAcitivity.DEFAULT_INT;
                // The delete event carrying currentFile is posted before finishing, so the local
                // video list learns of the removal. The Boolean result is never checked, so this
                // also runs for false.
                LiveEventBus.get("ds_device_videolist_local").postValue(new CommonEvent("ds_video_delete2_local", activity4.currentFile));
                activity4.finish();
                break;
            case 7:
                TW2PlayingActivity activity5 = (TW2PlayingActivity) target;
                Boolean enabled = (Boolean) obj;
                int playingIndex = TW2PlayingActivity.DEFAULT_INDEX;
                // Only a true result does anything. The anti-shake button's selected state is
                // flipped, the new state is copied into cameraInfo, and cameraInfo is persisted,
                // so the button and the stored device stay in step. checkNotNull throws if
                // cameraInfo is missing.
                if (enabled.booleanValue()) {
                    ((ActivitySelsaRexBinding) activity5.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().setSelected(!((ActivitySelsaRexBinding) activity5.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected());
                    CameraParams info = activity5.cameraInfo;
                    Intrinsics.checkNotNull(info);
                    info.setSuanFaFangDou(((ActivitySelsaRexBinding) activity5.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected());
                    RealmDeviceUtil.updateDevice(activity5.cameraInfo);
                    break;
                }
                break;
            case 8:
                TW2VideoActivity activity6 = (TW2VideoActivity) target;
                Void videoResult = (Void) obj;
                int videoIndex = TW2VideoActivity.INITIAL_INDEX;
                M2VideoBean.LIST.ALLFile info2 = activity6.currentFile;
                Intrinsics.checkNotNull(info2);
                // Loading is shown before the XML request goes out. The request URL ends with the
                // file's NAME, appended without encoding. VideoFileCallback gets the activity and
                // the file so it can finish the work.
                activity6.loadingShow();
                BaseRequest<M2CommonBean> basePostRequest = new M2CommonRequest("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CMovie%5C" + info2.getFile().getNAME());
                basePostRequest.tag("M2VideoBean");
                basePostRequest.isXml(true);
                basePostRequest.execute(new VideoFileCallback(activity6, info2));
                break;
            case 9:
                TW2AlbumPhotoLocalFragment fragment2 = (TW2AlbumPhotoLocalFragment) target;
                Void photoResult = (Void) obj;
                int albumValue = TW2AlbumPhotoLocalFragment.DEFAULT_CODE;
                TW2PhotoAdapter adapter = fragment2.adapter;
                Intrinsics.checkNotNull(adapter);
                SparseArray<M2VideoBean.LIST.ALLFile> selectedFiles = adapter.selectedFiles;
                // An empty selection still opens the download screen, with an empty list. Each
                // SIZE goes through Long.parseLong, so one missing or non-numeric size throws
                // NumberFormatException and aborts the whole batch. For example, two selected
                // photos give two DownloadInfo entries in SparseArray index order, each with an
                // empty second argument.
                ArrayList downloads = new ArrayList();
                if (selectedFiles.size() > 0) {
                    int size = selectedFiles.size();
                    for (int i = 0; i < size; i++) {
                        String url = "http://192.168.1.254:80/Novatek/Photo/" + selectedFiles.valueAt(i).getFile().getNAME();
                        String name = selectedFiles.valueAt(i).getFile().getNAME();
                        String fileSize = selectedFiles.valueAt(i).getFile().getSIZE();
                        downloads.add(new DownloadInfo(url, "", name, Long.parseLong(fileSize)));
                    }
                }
                GalvoLixDownloadActivity.start(fragment2.requireActivity(), downloads, "picture");
                break;
            case 10:
                MXPictureAcitivity activity7 = (MXPictureAcitivity) target;
                Void pictureResult = (Void) obj;
                int pictureCode = MXPictureAcitivity.DEFAULT_CODE;
                String ip = activity7.ip;
                M2VideoBean.LIST.ALLFile pictureFile = activity7.currentFile;
                Intrinsics.checkNotNull(pictureFile);
                // The URL is built from the activity's ip and the file NAME, and the file is saved
                // under the MX picture path constant.
                DownloadLimitManager.getInstance().download("http://" + ip + ":8082//download/" + pictureFile.getFile().getNAME(), Constant.FILE_PATH_Pic_MX);
                break;
            case 11:
                MXVideoActivity activity8 = (MXVideoActivity) target;
                Void mxVideoResult = (Void) obj;
                M2VideoBean.LIST.ALLFile info3 = activity8.currentFile;
                Intrinsics.checkNotNull(info3);
                activity8.loadingShow();
                // The whole file object goes as a single string parameter produced by toString, so
                // the request carries whatever that method returns.
                ArrayList<String> params = new ArrayList<>();
                String fileJson = info3.toString();
                params.add(fileJson);
                BaseRequest<String> deleteRequest = new VideoDeleteRequest("http://" + activity8.serverIp + ":8082//delete/videoList");
                deleteRequest.tag("M2VideoBean");
                deleteRequest.addparamList(params);
                deleteRequest.execute(new VideoDeleteCallback(activity8, info3));
                break;
            default:
                MxLocalVideoAcitivity activity9 = (MxLocalVideoAcitivity) target;
                Void localResult = (Void) obj;
                int localCode = MxLocalVideoAcitivity.requestCode;
                M2VideoBean.LIST.ALLFile info4 = activity9.fileInfo;
                Intrinsics.checkNotNull(info4);
                // When the check on the file path passes, the branch shows a success toast, posts
                // a delete event carrying fileInfo to the local video list, and finishes.
                // Otherwise it shows the fail text and calls the activity's deleteFile, but only
                // when the file still exists and cannot be written.
                if (com.blankj.utilcode.util.FileUtils.delete(info4.getFile().getFPATH())) {
                    activity9.showToast(activity9.getString(R.string.delete_success));
                    LiveEventBus.get("MX_DEVICE_VIDEOLIST_Local").postValue(new CommonEvent("MX_VIDEO_DELETE2_LOCAL", activity9.fileInfo));
                    activity9.finish();
                    break;
                } else {
                    activity9.showToast(activity9.getString(R.string.fail));
                    M2VideoBean.LIST.ALLFile info5 = activity9.fileInfo;
                    Intrinsics.checkNotNull(info5);
                    File localFile = com.blankj.utilcode.util.FileUtils.getFileByPath(info5.getFile().getFPATH());
                    if (localFile != null && localFile.exists() && !localFile.canWrite()) {
                        activity9.deleteFile();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Kind 1 ignores the value and reports whether the observe screen's device is connected. Every
     * other kind ignores the tick and returns true until the stream manager has started, then
     * false.
     */
    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 1:
                DangdangliObserveActivity activity = (DangdangliObserveActivity) target;
                Boolean value = (Boolean) obj;
                return activity.deviceConnected;
            default:
                CameraStreamManager manager = (CameraStreamManager) target;
                Long tick = (Long) obj;
                return !manager.started;
        }
    }

}
