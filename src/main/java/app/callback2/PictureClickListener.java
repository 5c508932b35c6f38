/*
 * Handles the clicks of the local picture screen, with one listener instance per control, told
 * apart by action. Seven actions select an adjustment function on mGalvoLixFunctionLayout,
 * record its index in pendingRequest, and load that function's stored value from the activity's
 * HarmonizeInfo imageConfig into the single shared seek bar. Other actions close the screen, save the
 * edited image, switch the screen into edit mode and start LoadLocalPictureCoroutine, open tip, confirm
 * or file info dialogs, or toggle dehazing. Dehazing sends preview to LocalPictureLoader and
 * keeps the previous bitmap in editedBitmap so that a second click can restore it.
 */
package app.callback2;

import android.graphics.Bitmap;
import android.view.View;

import app.ds.listener.LoadLocalPictureCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.ds.model.DsPictureLocalModel;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.blankj.utilcode.util.NetworkUtils;
import app.media.ToastUtil;
import com.warkiz.widget.IndicatorSeekBar;

import app.camera.callback2.LocalPictureLoader;
import app.helper.CommonUtils;
import app.harmonize.HarmonizeInfo;
import app.lambda.TipDialog;
import app.lambda.VideoInfoDialog;
import dialogs.ConfirmDialog;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler of the local picture screen; the action picks the clicked control.
 */
public final class PictureClickListener implements View.OnClickListener {
    /**
     * Mapping: 0 finish; 1, 2, 3, 10, 11, 12 and the default pick function indices 3, 4, 5, 6, 0,
     * 1 and 2; 4 save; 5 edit mode; 6 tip dialog; 7 confirm dialog; 8 info dialog; 9 dehaze
     * toggle.
     */
    public final int action;
    /**
     * Activity whose binding, fields and dialogs every branch works with.
     */
    public final DsLocalPictureAcitivity activity;

    public PictureClickListener(DsLocalPictureAcitivity dsLocalPictureAcitivity, int i) {
        this.action = i;
        this.activity = dsLocalPictureAcitivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bitmap bitmap;
        int action = this.action;
        DsLocalPictureAcitivity dsLocalPictureAcitivity = this.activity;
        int defaultPosition = DsLocalPictureAcitivity.DEFAULT_POSITION;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                dsLocalPictureAcitivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(3);
                // pendingRequest records which function the shared seek bar now stands for, so later
                // seek bar changes can be routed to the right field.
                dsLocalPictureAcitivity.pendingRequest = 3;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                // The cache must already exist; the default action of PictureLayoutRunnable is the
                // code shown that assigns it.
                HarmonizeInfo harmonizeInfo = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo);
                // Index 3 is paired with the contrast field; each function branch pairs its own
                // index with its own field in the same way.
                isbBaoGuang.setProgress(harmonizeInfo.duibi);
                ToastUtil.showToast(dsLocalPictureAcitivity, dsLocalPictureAcitivity.getString(R.string.setting_camera_duibi));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(4);
                dsLocalPictureAcitivity.pendingRequest = 4;
                IndicatorSeekBar isbBaoGuang2 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo2 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo2);
                // Index 4 is paired with the sharpness field.
                isbBaoGuang2.setProgress(harmonizeInfo2.ruihua);
                ToastUtil.showToast(dsLocalPictureAcitivity, dsLocalPictureAcitivity.getString(R.string.setting_camera_ruihua));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(5);
                dsLocalPictureAcitivity.pendingRequest = 5;
                IndicatorSeekBar isbBaoGuang3 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo3 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo3);
                // Index 5 is paired with the saturation field.
                isbBaoGuang3.setProgress(harmonizeInfo3.baohedu);
                ToastUtil.showToast(dsLocalPictureAcitivity, dsLocalPictureAcitivity.getString(R.string.setting_camera_baohe));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                // The file name is built by CommonUtils from the current time in milliseconds and
                // ".jpg", so saves made in different milliseconds get different names.
                String concatLongString = CommonUtils.concatLongString(System.currentTimeMillis(), ".jpg");
                // The target folder is the app name string followed by "/DS".
                String concatTwo = CommonUtils.concat(dsLocalPictureAcitivity.getString(R.string.app_name), "/DS");
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.saveImage(concatTwo, concatLongString, new CallbackDispatcher(dsLocalPictureAcitivity, 2));
                // The activity is finished right after saveImage returns; it does not wait for the
                // save callback.
                dsLocalPictureAcitivity.finish();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                View layoutFrame = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).layoutFrame;
                Intrinsics.checkNotNullExpressionValue(layoutFrame, "layoutFrame");
                // 0 is View.VISIBLE and 8 is View.GONE; this branch shows the edit frame and hides
                // the viewing controls.
                layoutFrame.setVisibility(0);
                View layouttFrameGone = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).layouttFrameGone;
                Intrinsics.checkNotNullExpressionValue(layouttFrameGone, "layouttFrameGone");
                layouttFrameGone.setVisibility(0);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.startEdit();
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.startEdit();
                View ivBack = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                ivBack.setVisibility(8);
                View ivEdit = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
                ivEdit.setVisibility(8);
                View ivDel = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivDel;
                Intrinsics.checkNotNullExpressionValue(ivDel, "ivDel");
                ivDel.setVisibility(8);
                View ivInfo = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivInfo;
                Intrinsics.checkNotNullExpressionValue(ivInfo, "ivInfo");
                ivInfo.setVisibility(8);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(0);
                View ivLayoutGone = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(0);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).photoView.setNoScroll(true);
                View btnYuanTu = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).btnYuanTu;
                Intrinsics.checkNotNullExpressionValue(btnYuanTu, "btnYuanTu");
                btnYuanTu.setVisibility(0);
                View btnSave = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).btnSave;
                Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
                btnSave.setVisibility(0);
                View photoView = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).photoView;
                Intrinsics.checkNotNullExpressionValue(photoView, "photoView");
                photoView.setVisibility(8);
                // LoadLocalPictureCoroutine runs in the activity's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dsLocalPictureAcitivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadLocalPictureCoroutine(dsLocalPictureAcitivity).invoke(continuation));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                String string = dsLocalPictureAcitivity.getString(R.string.galvolix_tip_back);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = dsLocalPictureAcitivity.getString(R.string.galvolix_album_select_no);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = dsLocalPictureAcitivity.getString(R.string.jumprope_title_enter);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                PictureResultCallback pictureResultCallback = new PictureResultCallback(dsLocalPictureAcitivity, 3);
                // The title is empty; the message and the two button labels come from string
                // resources, and the result goes to PictureResultCallback with action 3.
                TipDialog tipDialog = new TipDialog(dsLocalPictureAcitivity, "", string, string2, string3, pictureResultCallback);
                tipDialog.show();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                PictureResultCallback pictureResultCallback2 = new PictureResultCallback(dsLocalPictureAcitivity, 2);
                // The dialog's result is handled by PictureResultCallback with action 2.
                ConfirmDialog confirmDialog = new ConfirmDialog(dsLocalPictureAcitivity, pictureResultCallback2, 0);
                confirmDialog.show();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                M2VideoBean.LIST.ALLFile allFile = dsLocalPictureAcitivity.currentFile;
                // currentFile must be set before this button can show file info.
                Intrinsics.checkNotNull(allFile);
                new VideoInfoDialog(dsLocalPictureAcitivity, allFile).show();
                return;
            case 9:
                // Dehaze toggle: process the current picture, or restore the one saved before processing
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                dsLocalPictureAcitivity.getTAG();
                // The branch follows btnQuWu's selected state: when it is not selected, the
                // picture is processed; when it is selected, the saved bitmap is restored.
                if (!((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected()) {
                    dsLocalPictureAcitivity.getTAG();
                    ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected();
                    bitmap = dsLocalPictureAcitivity.preview;
                    // editedBitmap is overwritten even when preview is null, and the selected
                    // state is not changed in this branch.
                    dsLocalPictureAcitivity.editedBitmap = bitmap;
                    if (bitmap != null) {
                        DsPictureLocalModel model = dsLocalPictureAcitivity.getViewModel();
                        PictureResultCallback pictureResultCallback3 = new PictureResultCallback(dsLocalPictureAcitivity, 1);
                        model.getClass();
                        // The loading indicator is shown before the checks, so the failure path
                        // below has to dismiss it again.
                        dsLocalPictureAcitivity.loadingShow();
                        MicroscopeApp microscopeApp = MicroscopeApp.instance;
                        // Processing needs both the app's galteviaRegistered flag and a network
                        // connection; if either is missing, the user sees a toast and nothing is
                        // processed.
                        if (microscopeApp.galteviaRegistered && NetworkUtils.isConnected()) {
                            // LocalPictureLoader gets the bitmap and PictureResultCallback with
                            // action 1, which handles the processed result.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dsLocalPictureAcitivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalPictureLoader(bitmap, dsLocalPictureAcitivity, pictureResultCallback3, null));
                        } else {
                            dsLocalPictureAcitivity.showToast(dsLocalPictureAcitivity.getString(R.string.telescope_deal_mode));
                            // Balances the loadingShow call above on this path.
                            dsLocalPictureAcitivity.loadingDissmiss();
                        }
                    }
                } else {
                    // This branch runs only while the button is selected, so the toggle on the
                    // next line always clears it, and both edit views get the bitmap that was
                    // saved before processing.
                    dsLocalPictureAcitivity.preview = dsLocalPictureAcitivity.editedBitmap;
                    ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(!((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected());
                    ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.setImage(dsLocalPictureAcitivity.preview);
                    ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
                    ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.setImage(dsLocalPictureAcitivity.preview);
                    ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(6);
                dsLocalPictureAcitivity.pendingRequest = 6;
                IndicatorSeekBar isbBaoGuang4 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo4 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo4);
                // Index 6 is paired with the colorTone field.
                isbBaoGuang4.setProgress(harmonizeInfo4.seiCai);
                ToastUtil.showToast(dsLocalPictureAcitivity, dsLocalPictureAcitivity.getString(R.string.galvolix_secai));
                return;
            case 11:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(0);
                dsLocalPictureAcitivity.pendingRequest = 0;
                IndicatorSeekBar isbBaoGuang5 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo5 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo5);
                // Index 0 is paired with the exposure field.
                isbBaoGuang5.setProgress(harmonizeInfo5.ev);
                ToastUtil.showToast(dsLocalPictureAcitivity, dsLocalPictureAcitivity.getString(R.string.setting_camera_exposure));
                return;
            case 12:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(1);
                dsLocalPictureAcitivity.pendingRequest = 1;
                IndicatorSeekBar isbBaoGuang6 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo6 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo6);
                // Index 1 is paired with the whiteBalance field.
                isbBaoGuang6.setProgress(harmonizeInfo6.wb);
                ToastUtil.showToast(dsLocalPictureAcitivity, dsLocalPictureAcitivity.getString(R.string.setting_camera_baipingheng));
                return;
            default:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(2);
                dsLocalPictureAcitivity.pendingRequest = 2;
                IndicatorSeekBar isbBaoGuang7 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo7 = dsLocalPictureAcitivity.imageConfig;
                Intrinsics.checkNotNull(harmonizeInfo7);
                // Any action without its own case selects index 2 and the lighting field.
                isbBaoGuang7.setProgress(harmonizeInfo7.ganguang);
                ToastUtil.showToast(dsLocalPictureAcitivity, dsLocalPictureAcitivity.getString(R.string.galvolix_liangdu));
                return;
        }
    }
}
