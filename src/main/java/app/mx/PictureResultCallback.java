/*
 * Acts on the result of dialogs opened from the local picture screen; the mode fixed at
 * construction picks what happens. Mode 0 leaves edit mode: it resets both edit views, brings back
 * the browse buttons and photoView, hides the edit controls and puts currentBitmap back into both
 * edit views. Every other mode works on the file at currentFile's path. On success it shows a
 * message, posts an event carrying the file on the "MX_DEVICE_PICLIST_Local" channel and finishes.
 * On failure it shows an error and may call AppUtils.showDeleteConfirm.
 */
package app.mx;


import app.event.LiveEventBus;
import static kotlin.jvm.internal.Intrinsics.checkNotNull;
import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.lorvalin.mic.R;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;


import java.io.File;

public final class PictureResultCallback implements app.callback.ResultCallback {
    /**
     * 0 restores the browse layout; every other value runs the default branch.
     */
    public final int mode;
    public final MXLocalPictureAcitivity activity;

    public PictureResultCallback(MXLocalPictureAcitivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {

        MXLocalPictureAcitivity host = activity;
        switch (mode) {
            case 0:
                //返回原图回调
                Void ignored = (Void) result;
                checkNotNullParameter(host, "this$0");
                ((ActivityDsPictureBinding) host.getBinding()).ivEditPic.reset();
                ((ActivityDsPictureBinding) host.getBinding()).ivEditPic2.reset();
                View layoutFrame = ((ActivityDsPictureBinding) host.getBinding()).layoutFrame;
                checkNotNullExpressionValue(layoutFrame, "layoutFrame");
                // Both layoutFrame and layouttFrameGone, which edit mode made visible, are hidden.
                layoutFrame.setVisibility(8);
                View layouttFrameGone = ((ActivityDsPictureBinding) host.getBinding()).layouttFrameGone;
                checkNotNullExpressionValue(layouttFrameGone, "layouttFrameGone");
                layouttFrameGone.setVisibility(8);
                View ivBack = ((ActivityDsPictureBinding) host.getBinding()).ivBack;
                checkNotNullExpressionValue(ivBack, "ivBack");
                ivBack.setVisibility(0);
                View ivEdit = ((ActivityDsPictureBinding) host.getBinding()).ivEdit;
                checkNotNullExpressionValue(ivEdit, "ivEdit");
                ivEdit.setVisibility(0);
                View ivDel = ((ActivityDsPictureBinding) host.getBinding()).ivDel;
                checkNotNullExpressionValue(ivDel, "ivDel");
                ivDel.setVisibility(0);
                View ivInfo = ((ActivityDsPictureBinding) host.getBinding()).ivInfo;
                checkNotNullExpressionValue(ivInfo, "ivInfo");
                ivInfo.setVisibility(0);

                View layoutAI = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getLayoutAI();
                layoutAI.setVisibility(8);

                View ivLayoutGone = ((ActivityDsPictureBinding) host.getBinding()).ivLayoutGone;
                checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                ((ActivityDsPictureBinding) host.getBinding()).photoView.setNoScroll(false);
                View btnYuanTu = ((ActivityDsPictureBinding) host.getBinding()).btnYuanTu;
                checkNotNullExpressionValue(btnYuanTu, "btnYuanTu");
                btnYuanTu.setVisibility(8);
                View btnSave = ((ActivityDsPictureBinding) host.getBinding()).btnSave;
                checkNotNullExpressionValue(btnSave, "btnSave");
                btnSave.setVisibility(8);
                View photoview = ((ActivityDsPictureBinding) host.getBinding()).photoView;
                checkNotNullExpressionValue(photoview, "photoView");
                photoview.setVisibility(0);

                ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(false);

                ((ActivityDsPictureBinding) host.getBinding()).ivEditPic.post(new PictureLayoutTask(host, 5));

                ((ActivityDsPictureBinding) host.getBinding()).ivEditPic.setImage(host.bitmap);
                ((ActivityDsPictureBinding) host.getBinding()).ivEditPic2.setImage(host.bitmap);
                break;

            default:
                ignored = (Void) result;
                checkNotNullParameter(host, "this$0");

                M2VideoBean.LIST.ALLFile allFile = host.currentFile;
                checkNotNull(allFile);
                // Reads the path through currentFile's bean; if currentFile is null, the check
                // above throws before any file is built.
                String filePath = allFile.getFile().getFPATH();

                File file = new File(filePath);
                // The branch depends only on the boolean returned for this File.
                if (com.blankj.utilcode.util.FileUtils.delete(file)) {
                    host.showToast(host.getString(R.string.jumprope_title_del_suc));
                    // Observers of this channel get a CommonEvent keyed "MX_PIC_DELETE2_LOCAL"
                    // that carries the file bean itself, not its path.
                    MutableLiveData data = LiveEventBus.get("MX_DEVICE_PICLIST_Local");
                    data.postValue(new CommonEvent("MX_PIC_DELETE2_LOCAL", host.currentFile));
                    // postValue hands the event to the main thread later, so observers may receive
                    // it after finish has been called.
                    host.finish();
                } else {
                    host.showToast(host.getString(R.string.galvolix_tip_del_err));
                    M2VideoBean.LIST.ALLFile fileBean = host.currentFile;
                    checkNotNull(fileBean);
                    // The result may be null; the extra prompt appears only when the file still
                    // exists but cannot be written, and in every other failure case just the error
                    // message is shown.
                    File localFile = com.blankj.utilcode.util.FileUtils.getFileByPath(fileBean.getFile().getFPATH());
                    if (localFile != null && localFile.exists() && !localFile.canWrite()) {
                        AppUtils.showDeleteConfirm(host);
                    }
                }
                break;
        }

    }
}
