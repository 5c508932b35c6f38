/*
 * Completes a local video delete once confirmed, chosen by an action code. Action 0 deletes the
 * file at the current file's path. On success it shows a toast, posts a MX_VIDEO_DELETE2_LOCAL
 * event on the MX_DEVICE_VIDEOLIST_Local channel and closes the screen. Any other action skips
 * deletion and only posts the same event and closes.
 */
package app.mx;


import app.event.LiveEventBus;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;
import com.blankj.utilcode.util.FileUtils;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class LocalVideoDeleteCallback implements ResultCallback {

    public final int action;
    public final MxLocalVideoAcitivity activity;

    public LocalVideoDeleteCallback(MxLocalVideoAcitivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        int i = this.action;
        MxLocalVideoAcitivity activity = this.activity;
        switch (i) {
            case 0:
                Void it = (Void) obj;
                int i2 = MxLocalVideoAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile allFile = activity.fileInfo;
                Intrinsics.checkNotNull(allFile);
                // FileUtils.delete returning false leads to the error toast and the fallback
                // below, and the screen then stays open.
                if (FileUtils.delete(allFile.getFile().getFPATH())) {
                    activity.showToast(activity.getString(R.string.jumprope_title_del_suc));
                    // The event carries currentFile, so observers of this channel learn which
                    // entry was removed.
                    LiveEventBus.get("MX_DEVICE_VIDEOLIST_Local").postValue(new CommonEvent("MX_VIDEO_DELETE2_LOCAL", activity.fileInfo));
                    activity.finish();
                } else {
                    activity.showToast(activity.getString(R.string.galvolix_tip_del_err));
                    M2VideoBean.LIST.ALLFile allFile2 = activity.fileInfo;
                    Intrinsics.checkNotNull(allFile2);
                    // The path is read again from currentFile and turned into a File;
                    // getFileByPath may yield null, which the check below covers.
                    File file = FileUtils.getFileByPath(allFile2.getFile().getFPATH());
                    // A file that exists but is not writable is removed through the activity
                    if (file != null && file.exists() && !file.canWrite()) {
                        activity.deleteFile();
                    }
                }
                return;
            default:
                Boolean it2 = (Boolean) obj;
                int i3 = MxLocalVideoAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Posts the same event as a successful delete, with the activity's currentFile
                // read at this moment.
                LiveEventBus.get("MX_DEVICE_VIDEOLIST_Local").postValue(new CommonEvent("MX_VIDEO_DELETE2_LOCAL", activity.fileInfo));
                activity.finish();
                return;
        }
    }
}
