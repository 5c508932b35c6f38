/*
 * Runs one of four follow-up actions on the local picture viewer, chosen by actionType. Each
 * action reads or changes the activity's shared state: currentFile, rightBitmap, leftBitmap and
 * its view binding. Code 0 posts the current file on the local picture-list event channel and
 * closes the screen, and code 1 installs a new bitmap in both edit views. Code 2 tries to delete
 * the picture file from disk and reports the outcome. Any other code leaves edit mode and restores
 * the viewing controls. Codes 0 and 2 post the same event name, so a listener cannot tell which
 * path produced it.
 */
package app.callback2;


import app.event.LiveEventBus;
import android.graphics.Bitmap;
import android.view.View;

import app.helper.CommonUtils;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PictureResultCallback implements ResultCallback {

    public final int actionType;

    public final DsLocalPictureAcitivity activity;

    public PictureResultCallback(DsLocalPictureAcitivity dsLocalPictureAcitivity, int type) {
        this.actionType = type;
        this.activity = dsLocalPictureAcitivity;
    }

    @Override
    public final void onResult(Object value) {
        int type = this.actionType;
        DsLocalPictureAcitivity dsLocalPictureAcitivity = this.activity;
        switch (type) {
            case 0:
                // value is cast to Boolean but not read; the event carries currentFile as it is at
                // this moment, even if null.
                Boolean it = (Boolean) value;
                int position = DsLocalPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                LiveEventBus.get("ds_device_piclist_local").postValue(new CommonEvent("ds_pic_delete2_local", dsLocalPictureAcitivity.currentFile));
                dsLocalPictureAcitivity.finish();
                return;
            case 1:
                Bitmap it2 = (Bitmap) value;
                int position2 = DsLocalPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                // Stored on the activity first because the views below read rightBitmap from the
                // activity rather than from the local.
                dsLocalPictureAcitivity.editedBitmap = it2;
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(
                        !((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected());

                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.setImage(dsLocalPictureAcitivity.editedBitmap);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.refresh();

                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.setImage(dsLocalPictureAcitivity.editedBitmap);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();

                com.bumptech.glide.c.o(dsLocalPictureAcitivity, dsLocalPictureAcitivity.getString(R.string.telescope_quwu));

                dsLocalPictureAcitivity.getTAG();
                return;
            case 2:
                Void it3 = (Void) value;
                int position3 = DsLocalPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                Object[] objArr = new Object[4];
                M2VideoBean.LIST.ALLFile aLLFile1 = dsLocalPictureAcitivity.currentFile;
                Intrinsics.checkNotNull(aLLFile1);
                final String photoLocalPath = aLLFile1.getFile().getFPATH();
                File file = new File(photoLocalPath);
                // The branch below depends only on flag; isFile and exists are read after this
                // call and only go into the log array.
                final boolean flag = FileUtils.delete(file);
                objArr[0] = flag;

                M2VideoBean.LIST.ALLFile aLLFile2 = dsLocalPictureAcitivity.currentFile;
                Intrinsics.checkNotNull(aLLFile2);
                objArr[1] = CommonUtils.concatStrings("tryToDeleteFiles: asdasdasdasda", aLLFile2.getFile().getFPATH());

                objArr[2] = file.isFile();
                objArr[3] = file.exists();
                LogUtils.d(objArr);

                // On success the code shows a toast, posts the same event as code 0, then finishes
                // the screen.
                if (flag) {
                    dsLocalPictureAcitivity.showToast(dsLocalPictureAcitivity.getString(R.string.jumprope_title_del_suc));
                    LiveEventBus.get("ds_device_piclist_local").postValue(new CommonEvent("ds_pic_delete2_local", dsLocalPictureAcitivity.currentFile));
                    dsLocalPictureAcitivity.finish();
                } else {
                    // On failure the screen stays open with an error toast, and a second check
                    // decides whether to fall back to the activity's deleteFile().
                    dsLocalPictureAcitivity.showToast(dsLocalPictureAcitivity.getString(R.string.galvolix_tip_del_err));

                    M2VideoBean.LIST.ALLFile aLLFile3 = dsLocalPictureAcitivity.currentFile;
                    Intrinsics.checkNotNull(aLLFile3);
                    File file2 = FileUtils.getFileByPath(aLLFile3.getFile().getFPATH());
                    // deleteFile() runs only when the file from FileUtils.getFileByPath is non-null, exists and cannot
                    // be written; otherwise nothing more happens.
                    if (file2 != null && file2.exists() && !file2.canWrite()) {
                        dsLocalPictureAcitivity.deleteFile();
                    }
                }
                return;
            default:
                Void it4 = (Void) value;
                int position4 = DsLocalPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.reset();
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.reset();
                View view = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).layoutFrame;
                Intrinsics.checkNotNullExpressionValue(view, "layoutFrame");
                // 8 is View.GONE and 0 is View.VISIBLE. Below, the frame, AI layout, ivLayoutGone,
                // btnYuanTu and btnSave are hidden, while back, edit, delete, info and the photo
                // view are shown.
                view.setVisibility(8);
                View ivBack = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                ivBack.setVisibility(0);
                View ivEdit = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
                ivEdit.setVisibility(0);
                View ivDel = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivDel;
                Intrinsics.checkNotNullExpressionValue(ivDel, "ivDel");
                ivDel.setVisibility(0);
                View ivInfo = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivInfo;
                Intrinsics.checkNotNullExpressionValue(ivInfo, "ivInfo");
                ivInfo.setVisibility(0);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(8);

                View ivLayoutGone = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).photoView.setNoScroll(false);
                View btnYuanTu = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).btnYuanTu;
                Intrinsics.checkNotNullExpressionValue(btnYuanTu, "btnYuanTu");
                btnYuanTu.setVisibility(8);
                View btnSave = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).btnSave;
                Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
                btnSave.setVisibility(8);
                View frameLayout = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).photoView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "photoView");
                frameLayout.setVisibility(0);

                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(false);

                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.post(new PictureLayoutRunnable(dsLocalPictureAcitivity, 3));

                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.setImage(dsLocalPictureAcitivity.thumbnail);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.setImage(dsLocalPictureAcitivity.thumbnail);
                return;
        }
    }
}
