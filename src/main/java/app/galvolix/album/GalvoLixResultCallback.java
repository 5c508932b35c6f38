/*
 * Acts on a confirmed dialog result for the activity's current videoFile, chosen by mode. Mode 0
 * starts a download of that file from the camera. Mode 1 announces a deletion and closes the
 * screen. Any other mode deletes the local file first and announces it only on success.
 * Announcements are posted to the galvolix_device_videolist_local channel of EventBus2 as a
 * galvolix_video_delete2_local event carrying the file.
 */
package app.galvolix.album;


import app.event.LiveEventBus;
import androidx.lifecycle.MutableLiveData;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.M2DownloadActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.digitalcameras.local.GalvoLixLocalVideoActivity;
import com.blankj.utilcode.util.FileUtils;

import app.helper.CommonUtils;
import app.callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;

public final class GalvoLixResultCallback implements ResultCallback {
    public final int mode;
    public final GalvoLixLocalVideoActivity activity;

    public GalvoLixResultCallback(GalvoLixLocalVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (mode) {
            case 0: {
                ArrayList<DownloadInfo> list = new ArrayList<>();
                // The download address joins a fixed camera path with the file name that
                // CameraUtils derives from the video entry.
                String url = CommonUtils.concat("http://192.168.1.254:80/Novatek/Movie/", activity.fileInfo.getFile().getNAME());
                M2VideoBean.LIST.ALLFile videoFile = activity.fileInfo;
                String size = videoFile.getFile().getSIZE();
                // A SIZE that is not a plain number throws NumberFormatException here, before the
                // download screen is started.
                long parseLong = Long.parseLong(size);
                list.add(new DownloadInfo(url, parseLong));
                // The download screen receives a one-element list tagged "video".
                M2DownloadActivity.Companion.startSelf(activity, list, "video");
                return;
            }
            case 1: {
                MutableLiveData data = LiveEventBus.get("galvolix_device_videolist_local");
                M2VideoBean.LIST.ALLFile videoFile = activity.fileInfo;
                // postValue delivers the event on the main thread, so observers see it after
                // finish has been requested.
                data.postValue(new CommonEvent("galvolix_video_delete2_local", videoFile));
                activity.finish();
                return;
            }
            default: {
                M2VideoBean.LIST.ALLFile videoFile = activity.fileInfo;
                // The event and the success toast follow only a successful delete, so a failure
                // leaves the list unchanged.
                if (FileUtils.delete(videoFile.getFile().getFPATH())) {
                    activity.showToast(activity.getString(R.string.jumprope_title_del_suc));
                    MutableLiveData data = LiveEventBus.get("galvolix_device_videolist_local");
                    M2VideoBean.LIST.ALLFile deletedFile = activity.fileInfo;
                    data.postValue(new CommonEvent("galvolix_video_delete2_local", deletedFile));
                    activity.finish();
                } else {
                    // When the path does not resolve, or the file is missing or writable, a failed
                    // delete ends here with no further action.
                    M2VideoBean.LIST.ALLFile currentFile = activity.fileInfo;
                    File file = FileUtils.getFileByPath(currentFile.getFile().getFPATH());
                    // Fall back to the activity's own delete when the file is read-only
                    if (file != null && file.exists() && !file.canWrite()) {
                        activity.deleteFile();
                    }
                }
                return;
            }
        }
    }
}
