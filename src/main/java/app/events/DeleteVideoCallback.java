/*
 * Handles the answer of a dialog on the local video screen: mode 0 only announces currentFile as
 * deleted, while any other mode first passes the file's path to c.c and announces only when that
 * returns true. The announcement is a CommonEvent named "ds_video_delete2_local" carrying
 * currentFile, posted to the "ds_device_videolist_local" channel of EventBus2, after which the
 * screen finishes; the result object passed in is never read.
 */
package app.events;


import app.event.LiveEventBus;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2LocalVideoAcitivity;
import com.blankj.utilcode.util.FileUtils;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DeleteVideoCallback implements ResultCallback {
    /**
     * Only 0 skips the path check; VideoActionListener passes 1, which reaches default.
     */
    public final int mode;
    public final TW2LocalVideoAcitivity activity;

    public DeleteVideoCallback(TW2LocalVideoAcitivity acitivity, int mode) {
        this.mode = mode;
        this.activity = acitivity;
    }

    @Override
    public final void onResult(Object obj) {
        int mode = this.mode;
        TW2LocalVideoAcitivity activity = this.activity;
        switch (mode) {
            case 0:
            {
                int defaultFlag = TW2LocalVideoAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // No file operation here: the event is posted and the screen closed directly.
                LiveEventBus.get("ds_device_videolist_local").postValue(new CommonEvent("ds_video_delete2_local", activity.currentFile));
                activity.finish();
                return;
            }
            default:
            {
                int defaultFlag = TW2LocalVideoAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile file = activity.currentFile;
                Intrinsics.checkNotNull(file);
                // The boolean c.c returns for the file path picks the branch; true shows the
                // success string, posts the same event as mode 0 and finishes.
                if (FileUtils.delete(file.getFile().getFPATH())) {
                    activity.showToast(activity.getString(R.string.jumprope_title_del_suc));
                    LiveEventBus.get("ds_device_videolist_local").postValue(new CommonEvent("ds_video_delete2_local", activity.currentFile));
                    activity.finish();
                } else {
                    // On false the screen stays open and no event is posted; the path is looked up
                    // again through c.e and only an existing file is considered further.
                    String string = activity.getString(R.string.galvolix_tip_del_err);
                    activity.showToast(string);
                    M2VideoBean.LIST.ALLFile fileAgain = activity.currentFile;
                    Intrinsics.checkNotNull(fileAgain);
                    File file2 = FileUtils.getFileByPath(fileAgain.getFile().getFPATH());
                    if (file2 != null && file2.exists()) {
                        if (file2.canWrite()) {
                            return;
                        }
                        activity.deleteFile();
                    }
                }
                return;
            }
        }
    }
}
