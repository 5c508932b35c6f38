/*
 * Handles dialog results for TW2LocalPictureAcitivity, with the constructor's type choosing one of
 * four handlers in onResult. Type 2 takes an edited Bitmap and shows it in both edit views. Type 1
 * leaves edit mode: it restores the toolbar and previewBitmap, then posts a LayoutAdjustTask of
 * type 3 to resize the edit views. Type 0 posts a CommonEvent carrying currentFile on the
 * "TW2_device_piclist_local" channel and finishes the activity. Every other type first tries to
 * delete currentFile and posts the same event only on success. All handlers read and write the
 * activity's fields directly, so its binding, currentFile and previewBitmap must already be set.
 */
package app.events;


import app.event.LiveEventBus;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import app.callback.ResultCallback;

import java.io.File;

public final class PictureResultCallback implements ResultCallback {
    /**
     * Fixed at construction. The values 0, 1 and 2 pick their own cases, and every other value,
     * such as 3, falls through to the delete handler.
     */
    public final int type;
    /**
     * The screen whose views and fields every handler reads and changes; one instance is tied to
     * exactly one activity.
     */
    public final TW2LocalPictureAcitivity activity;

    public PictureResultCallback(TW2LocalPictureAcitivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * The runtime type of obj must match the case: a Bitmap for type 2 and a Boolean for type 0.
     * Type 1 and the default cast it to Void, so only null fits. Any other type throws
     * ClassCastException at the cast.
     */
    @Override
    public final void onResult(Object obj) {
        // type selects which of the activity's callbacks this instance runs
        switch (this.type) {
            case 2:
                TW2LocalPictureAcitivity editActivity = this.activity;
                Bitmap it = (Bitmap) obj;
                int editFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(editActivity, "this$0");
                // Stored before the views are updated, so both edit views and any later reader of
                // editBitmap see the same bitmap.
                editActivity.editedBitmap = it;
                // Flips the selection of getBtnQuWu rather than setting it, so two edit results in
                // a row return the button to its earlier state.
                editActivity.getBinding().mGalvoLixFunctionLayout.getBtnQuWu().setSelected(!editActivity.getBinding().mGalvoLixFunctionLayout.getBtnQuWu().isSelected());
                editActivity.getBinding().ivEditPic.setImage(editActivity.editedBitmap);
                // Each view is refreshed right after its image changes, which keeps ivEditPic and
                // ivEditPic2 showing the same bitmap.
                editActivity.getBinding().ivEditPic.refreshImage();
                editActivity.getBinding().ivEditPic2.setImage(editActivity.editedBitmap);
                editActivity.getBinding().ivEditPic2.refreshImage();
                com.bumptech.glide.c.o(editActivity, editActivity.getString(R.string.telescope_quwu));
                editActivity.getTAG();
                return;
            case 1:
                TW2LocalPictureAcitivity resetActivity = this.activity;
                Void resetArg = (Void) obj;
                int resetFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(resetActivity, "this$0");
                // Both edit views are reset first. The toolbar icons then return, the edit
                // controls hide, and photoView is left visible and scrollable again.
                resetActivity.getBinding().ivEditPic.resetImage();
                resetActivity.getBinding().ivEditPic2.resetImage();
                View layoutFrame = resetActivity.getBinding().layoutFrame;
                Intrinsics.checkNotNullExpressionValue(layoutFrame, "layoutFrame");
                layoutFrame.setVisibility(View.GONE);
                View ivBack = resetActivity.getBinding().ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                ivBack.setVisibility(View.VISIBLE);
                View ivEdit = resetActivity.getBinding().ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
                ivEdit.setVisibility(View.VISIBLE);
                View ivDel = resetActivity.getBinding().ivDel;
                Intrinsics.checkNotNullExpressionValue(ivDel, "ivDel");
                ivDel.setVisibility(View.VISIBLE);
                View ivInfo = resetActivity.getBinding().ivInfo;
                Intrinsics.checkNotNullExpressionValue(ivInfo, "ivInfo");
                ivInfo.setVisibility(View.VISIBLE);
                resetActivity.getBinding().mGalvoLixFunctionLayout.getLayoutAI().setVisibility(View.GONE);
                View ivLayoutGone = resetActivity.getBinding().ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(View.GONE);
                resetActivity.getBinding().photoView.setNoScroll(false);
                View btnYuanTu = resetActivity.getBinding().btnYuanTu;
                Intrinsics.checkNotNullExpressionValue(btnYuanTu, "btnYuanTu");
                btnYuanTu.setVisibility(View.GONE);
                View btnSave = resetActivity.getBinding().btnSave;
                Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
                btnSave.setVisibility(View.GONE);
                View photoView = resetActivity.getBinding().photoView;
                Intrinsics.checkNotNullExpressionValue(photoView, "photoView");
                photoView.setVisibility(View.VISIBLE);
                // Cleared outright rather than toggled as in the edit case, so leaving edit mode
                // always leaves the button unselected.
                resetActivity.getBinding().mGalvoLixFunctionLayout.getBtnQuWu().setSelected(false);
                // Type 3 reaches LayoutAdjustTask's default branch, which shrinks both edit views
                // to 1 dp, refreshes them and resets the adjustment state. Because it is posted,
                // it runs after the setImage calls below when this method runs on the UI thread.
                resetActivity.getBinding().ivEditPic.post(new LayoutAdjustTask(resetActivity, 3));
                resetActivity.getBinding().ivEditPic.setImage(resetActivity.previewBitmap);
                resetActivity.getBinding().ivEditPic2.setImage(resetActivity.previewBitmap);
                return;
            default:
                Void deleteArg = (Void) obj;
                TW2LocalPictureAcitivity deleteActivity = this.activity;
                int deleteFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(deleteActivity, "this$0");
                Object[] logArgs = new Object[4];
                M2VideoBean.LIST.ALLFile currentFile = deleteActivity.currentFile;
                // currentFile must be set; a null here fails checkNotNull before any file is
                // touched.
                Intrinsics.checkNotNull(currentFile);
                String path = currentFile.getFile().getFPATH();
                File file = new File(path);
                // The boolean from c.b picks the branch below. file.isFile and file.exists are
                // read after this call, so they record the state the call left behind.
                boolean deleteResult = com.blankj.utilcode.util.FileUtils.delete(file);
                logArgs[0] = Boolean.valueOf(deleteResult);
                M2VideoBean.LIST.ALLFile loggedFile = deleteActivity.currentFile;
                Intrinsics.checkNotNull(loggedFile);
                logArgs[1] = CommonUtils.concatStrings("tryToDeleteFiles: asdasdasdasda", loggedFile.getFile().getFPATH());
                logArgs[2] = Boolean.valueOf(file.isFile());
                logArgs[3] = Boolean.valueOf(file.exists());
                com.blankj.utilcode.util.LogUtils.d(logArgs);
                // On success, the removed file goes out in a CommonEvent on the channel before the
                // screen closes, matching what case 0 posts.
                if (deleteResult) {
                    String successText = deleteActivity.getString(R.string.jumprope_title_del_suc);
                    deleteActivity.showToast(successText);
                    MutableLiveData channel = LiveEventBus.get("TW2_device_piclist_local");
                    M2VideoBean.LIST.ALLFile deletedFile = deleteActivity.currentFile;
                    channel.postValue(new CommonEvent("TW2_pic_delete2_local", deletedFile));
                    deleteActivity.finish();
                    return;
                }
                String errorText = deleteActivity.getString(R.string.galvolix_tip_del_err);
                deleteActivity.showToast(errorText);
                // On failure the path is resolved again through c.e. Only a file that still exists
                // and cannot be written leads to the activity's deleteFile; every other outcome
                // returns after the error toast.
                M2VideoBean.LIST.ALLFile checkedFile = deleteActivity.currentFile;
                Intrinsics.checkNotNull(checkedFile);
                File targetFile = com.blankj.utilcode.util.FileUtils.getFileByPath(checkedFile.getFile().getFPATH());
                if (targetFile != null) {
                    if (targetFile.exists()) {
                        if (!targetFile.canWrite()) {
                            deleteActivity.deleteFile();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Posts the same event as a successful delete and closes the screen without touching
            // the file on disk.
            case 0:
                TW2LocalPictureAcitivity closeActivity = this.activity;
                Boolean confirmed = (Boolean) obj;
                int closeFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(closeActivity, "this$0");
                MutableLiveData closeChannel = LiveEventBus.get("TW2_device_piclist_local");
                M2VideoBean.LIST.ALLFile closedFile = closeActivity.currentFile;
                closeChannel.postValue(new CommonEvent("TW2_pic_delete2_local", closedFile));
                closeActivity.finish();
                return;
        }
    }
}
