/*
 * Responds to a dialog result for the local picture viewer in one of two ways, chosen by the
 * action fixed at construction. Action 0 reports the current file as deleted and closes the
 * viewer. Every other action removes the file from disk, and it broadcasts and closes only if that
 * removal succeeds. The broadcast goes to the local picture list channel of the event bus, so a list
 * screen listening there can drop the entry. Every branch reads or changes the activity's fields
 * and views, so the activity must still be alive when the result arrives.
 */
package app.galvolix.album;

import app.event.LiveEventBus;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;

import app.helper.CommonUtils;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/** Handles the picture activity's dialog results; the action selects which one. */
public final class PictureResultCallback implements ResultCallback {
    /**
     * Picks the branch in onResult: 0 is special, and any other value means deleting from disk.
     */
    public final int action;
    /**
     * Owner whose fileInfo every branch reads.
     */
    public final DigitalCamerapLocalPictureAcitivity activity;

    public PictureResultCallback(DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity, int action) {
        this.action = action;
        this.activity = digitalCamerapLocalPictureAcitivity;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        int i = this.action;
        DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity = this.activity;
        switch (i) {
            case 0:
                Boolean confirmed = (Boolean) obj;
                Intrinsics.checkNotNullParameter(digitalCamerapLocalPictureAcitivity, "this$0");
                // Posts a delete event carrying fileInfo on the local picture list channel,
                // then closes the viewer; no file on disk is touched in this branch.
                LiveEventBus.get("galvolix_device_piclist_local").postValue(new CommonEvent("galvolix_pic_delete2_local", digitalCamerapLocalPictureAcitivity.fileInfo));
                digitalCamerapLocalPictureAcitivity.finish();
                return;
            default:
                Void deleteResult = (Void) obj;
                Intrinsics.checkNotNullParameter(digitalCamerapLocalPictureAcitivity, "this$0");
                // Requires fileInfo to be set, since its path is read three times below: for
                // the delete, for the log and for the retry check.
                M2VideoBean.LIST.ALLFile allFile = digitalCamerapLocalPictureAcitivity.fileInfo;
                Intrinsics.checkNotNull(allFile);
                File file = new File(allFile.getFile().getFPATH());
                // FileUtils.delete reports whether the removal worked; the isFile and exists
                // values logged next show the file's state after the attempt.
                boolean deleted = FileUtils.delete(file);
                M2VideoBean.LIST.ALLFile allFile2 = digitalCamerapLocalPictureAcitivity.fileInfo;
                Intrinsics.checkNotNull(allFile2);
                LogUtils.d(Boolean.valueOf(deleted), CommonUtils.concat("tryToDeleteFiles: asdasdasdasda", allFile2.getFile().getFPATH()), Boolean.valueOf(file.isFile()), Boolean.valueOf(file.exists()));
                // Only a removal that worked broadcasts the event and closes the viewer, so the
                // list hears only about files this call removed.
                if (deleted) {
                    digitalCamerapLocalPictureAcitivity.showToast(digitalCamerapLocalPictureAcitivity.getString(R.string.jumprope_title_del_suc));
                    LiveEventBus.get("galvolix_device_piclist_local").postValue(new CommonEvent("galvolix_pic_delete2_local", digitalCamerapLocalPictureAcitivity.fileInfo));
                    digitalCamerapLocalPictureAcitivity.finish();
                    return;
                }
                // On failure the viewer stays open and shows an error toast instead of closing.
                digitalCamerapLocalPictureAcitivity.showToast(digitalCamerapLocalPictureAcitivity.getString(R.string.galvolix_tip_del_err));
                M2VideoBean.LIST.ALLFile allFile3 = digitalCamerapLocalPictureAcitivity.fileInfo;
                Intrinsics.checkNotNull(allFile3);
                // getFileByPath can yield null for a blank path, which the check below treats as
                // nothing to retry.
                File targetFile = FileUtils.getFileByPath(allFile3.getFile().getFPATH());
                // A file that exists but cannot be written goes through the activity's own delete path
                if (targetFile != null && targetFile.exists() && !targetFile.canWrite()) {
                    digitalCamerapLocalPictureAcitivity.deleteFile();
                    return;
                }
                // A missing file, or a writable file that still failed to delete, ends here with
                // only the toast shown.
                return;
        }
    }
}
