/*
 * Responds to a dialog result for the local picture viewer in one of three ways, chosen by the
 * action fixed at construction. Action 0 reports the current file as deleted and closes the
 * viewer. Action 1 leaves edit mode and restores the plain view with the original bitmap. Every
 * other action removes the file from disk, and it broadcasts and closes only if that removal
 * succeeds. The broadcast goes to the local picture list channel of the event bus, so a list
 * screen listening there can drop the entry. Every branch reads or changes the activity's fields
 * and views, so the activity must still be alive when the result arrives.
 */
package app.galvolix.album;


import app.event.LiveEventBus;
import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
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
     * Picks the branch in onResult: 0 and 1 are special, and any other value means deleting from
     * disk.
     */
    public final int action;
    /**
     * Owner whose currentFile, originalBitmap and binding every branch reads or changes.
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
                int requestCode = DigitalCamerapLocalPictureAcitivity.deleteRequestCode;
                Intrinsics.checkNotNullParameter(digitalCamerapLocalPictureAcitivity, "this$0");
                // Posts a delete event carrying currentFile on the local picture list channel,
                // then closes the viewer; no file on disk is touched in this branch.
                LiveEventBus.get("galvolix_device_piclist_local").postValue(new CommonEvent("galvolix_pic_delete2_local", digitalCamerapLocalPictureAcitivity.currentFile));
                digitalCamerapLocalPictureAcitivity.finish();
                return;
            case 1:
                Void closeResult = (Void) obj;
                int requestCode2 = DigitalCamerapLocalPictureAcitivity.deleteRequestCode;
                Intrinsics.checkNotNullParameter(digitalCamerapLocalPictureAcitivity, "this$0");
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.reset();
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.reset();
                // Undoes edit mode after the two edit views are reset above: the frame, AI layout,
                // the layout-gone view and the two edit buttons are hidden (8 is GONE), and the
                // back, edit, mode group and photo views are shown again (0 is VISIBLE).
                View layoutFrame = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).layoutFrame;
                Intrinsics.checkNotNullExpressionValue(layoutFrame, "layoutFrame");
                layoutFrame.setVisibility(8);
                View ivBack = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                ivBack.setVisibility(0);
                View ivEdit = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
                ivEdit.setVisibility(0);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(8);
                View ivLayoutGone = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).photoView.setNoScroll(false);
                View rgLayout = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(rgLayout, "rgLayout");
                rgLayout.setVisibility(0);
                View btnYuanTu = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).btnYuanTu;
                Intrinsics.checkNotNullExpressionValue(btnYuanTu, "btnYuanTu");
                btnYuanTu.setVisibility(8);
                View btnSave = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).btnSave;
                Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
                btnSave.setVisibility(8);
                View photoView = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).photoView;
                Intrinsics.checkNotNullExpressionValue(photoView, "photoView");
                photoView.setVisibility(0);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(false);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.post(new LayoutAdjuster(digitalCamerapLocalPictureAcitivity, 3));
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.setImage(digitalCamerapLocalPictureAcitivity.originalBitmap);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.setImage(digitalCamerapLocalPictureAcitivity.originalBitmap);
                // The LayoutAdjuster posted with action 3 runs only after this method returns, so
                // both edit views already hold originalBitmap when it shrinks them to 1 dp,
                // replaces pictureHelper and sets the exposure bar to 50.
                return;
            default:
                Void deleteResult = (Void) obj;
                int requestCode3 = DigitalCamerapLocalPictureAcitivity.deleteRequestCode;
                Intrinsics.checkNotNullParameter(digitalCamerapLocalPictureAcitivity, "this$0");
                // Requires currentFile to be set, since its path is read three times below: for
                // the delete, for the log and for the retry check.
                M2VideoBean.LIST.ALLFile allFile = digitalCamerapLocalPictureAcitivity.currentFile;
                Intrinsics.checkNotNull(allFile);
                File file = new File(allFile.getFile().getFPATH());
                // FileUtils.delete reports whether the removal worked; the isFile and exists
                // values logged next show the file's state after the attempt.
                boolean deleted = FileUtils.delete(file);
                M2VideoBean.LIST.ALLFile allFile2 = digitalCamerapLocalPictureAcitivity.currentFile;
                Intrinsics.checkNotNull(allFile2);
                LogUtils.d(Boolean.valueOf(deleted), CommonUtils.concatStrings("tryToDeleteFiles: asdasdasdasda", allFile2.getFile().getFPATH()), Boolean.valueOf(file.isFile()), Boolean.valueOf(file.exists()));
                // Only a removal that worked broadcasts the event and closes the viewer, so the
                // list hears only about files this call removed.
                if (deleted) {
                    digitalCamerapLocalPictureAcitivity.showToast(digitalCamerapLocalPictureAcitivity.getString(R.string.jumprope_title_del_suc));
                    LiveEventBus.get("galvolix_device_piclist_local").postValue(new CommonEvent("galvolix_pic_delete2_local", digitalCamerapLocalPictureAcitivity.currentFile));
                    digitalCamerapLocalPictureAcitivity.finish();
                    return;
                }
                // On failure the viewer stays open and shows an error toast instead of closing.
                digitalCamerapLocalPictureAcitivity.showToast(digitalCamerapLocalPictureAcitivity.getString(R.string.galvolix_tip_del_err));
                M2VideoBean.LIST.ALLFile allFile3 = digitalCamerapLocalPictureAcitivity.currentFile;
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
