/*
 * Receives dialog results for the local video screen, and the action picks one of two paths. One
 * path posts a delete event and closes the screen; the other deletes the current file on disk
 * first. Both paths notify the list through the "ds_device_videolist_local" LiveBus channel with a
 * "ds_video_delete2_local" event carrying currentFile, then finish the activity.
 */
package app.callback2;


import app.event.LiveEventBus;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.ds.activity.DsLocalVideoAcitivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * 删除回调
 *
 */
public final class LocalVideoDeleteCallback implements ResultCallback {
    public final int action;
    public final DsLocalVideoAcitivity activity;

    public LocalVideoDeleteCallback(DsLocalVideoAcitivity dsLocalVideoAcitivity, int i) {
        this.action = i;
        this.activity = dsLocalVideoAcitivity;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        int i = action;
        DsLocalVideoAcitivity dsLocalVideoAcitivity = activity;
        switch (i) {
            case 0:
                // The cast needs a Boolean or null result, but its value does not change what
                // follows.
                Boolean confirmed = (Boolean) obj;
                int i2 = DsLocalVideoAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsLocalVideoAcitivity, "this$0");
                LiveEventBus.get("ds_device_videolist_local").postValue(new CommonEvent("ds_video_delete2_local", dsLocalVideoAcitivity.currentFile));
                dsLocalVideoAcitivity.finish();
                return;
            default:
                Integer ignored = (Integer) obj;
                int i3 = DsLocalVideoAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsLocalVideoAcitivity, "this$0");
                M2VideoBean.LIST.ALLFile currentFile = dsLocalVideoAcitivity.currentFile;
                Intrinsics.checkNotNull(currentFile);
                // Only a true result from this call on the file path leads to the success toast,
                // the event and closing the screen.
                if (com.blankj.utilcode.util.FileUtils.delete(currentFile.getFile().getFPATH())) {
                    dsLocalVideoAcitivity.showToast(dsLocalVideoAcitivity.getString(R.string.jumprope_title_del_suc));
                    LiveEventBus.get("ds_device_videolist_local").postValue(new CommonEvent("ds_video_delete2_local", dsLocalVideoAcitivity.currentFile));
                    dsLocalVideoAcitivity.finish();
                    return;
                }
                // On this path the screen stays open and no event is posted.
                dsLocalVideoAcitivity.showToast(dsLocalVideoAcitivity.getString(R.string.galvolix_tip_del_err));
                M2VideoBean.LIST.ALLFile currentFile2 = dsLocalVideoAcitivity.currentFile;
                Intrinsics.checkNotNull(currentFile2);
                File fileCanWriteOrNullByFilePath = com.blankj.utilcode.util.FileUtils.getFileByPath(currentFile2.getFile().getFPATH());
                // Returns unless the path resolves to an existing file that cannot be written;
                // only that case reaches deleteFile.
                if (fileCanWriteOrNullByFilePath == null || !fileCanWriteOrNullByFilePath.exists() || fileCanWriteOrNullByFilePath.canWrite()) {
                    return;
                }
                dsLocalVideoAcitivity.deleteFile();
                return;
        }
    }
}
