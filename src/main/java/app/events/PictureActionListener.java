/*
 * Routes clicks on the local picture screen to one of thirteen actions, chosen by the mode fixed
 * at construction, so one listener class serves many buttons. Every action reads or writes state
 * on the shared TW2LocalPictureAcitivity: its view binding, the HarmonizeInfo held in editParams,
 * the thumbnailBitmap and editedBitmap pair, currentFile and index. Adjustment modes point the
 * single IndicatorSeekBar at one HarmonizeInfo field. The edit mode swaps the viewer for the
 * editing layout and starts loading. The remaining modes open dialogs whose outcome returns
 * through PictureResultCallback rather than through this listener.
 */
package app.events;

import android.graphics.Bitmap;
import android.view.View;

import app.callback2.CallbackRouter;
import androidx.lifecycle.LifecycleOwnerKt;

import app.tw2.callbacks.DealBitmapCoroutine;
import app.helper.CommonUtils;
import app.harmonize.HarmonizeInfo;
import app.lambda.TipDialog;
import app.lambda.VideoInfoDialog;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.model.TW2PictureLocalModel;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.c;
import com.warkiz.widget.IndicatorSeekBar;
import dialogs.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PictureActionListener implements View.OnClickListener {
    /**
     * Picks the action in onClick: values 0 to 12 each have a branch, and any other value falls
     * through to default, which adjusts lighting.
     */
    public final int mode;
    public final TW2LocalPictureAcitivity activity;

    public PictureActionListener(TW2LocalPictureAcitivity acitivity, int i1) {
        mode = i1;
        activity = acitivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TW2LocalPictureAcitivity activity = this.activity;
        // Listener modes and layout indices differ: modes 11, 12, default, 1, 2, 3 and 10 select
        // indices 0 through 6 in that order, loading exposure, whiteBalance, lighting, contrast,
        // sharpness, saturation and colorTone into the seek bar.
        switch (mode) {
            case 0:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                // Parameter check on the captured screen; a null activity throws here, before any
                // view is touched, and every branch repeats it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closes the screen without saving; only mode 4 saves before it finishes.
                activity.finish();
                return;
            }
            case 1:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(3);
                // index is set to the same value passed to updateModeSelection in every adjustment
                // branch, so the two agree after each click.
                activity.index = 3;
                // There is one seek bar, fetched as getIsbBaoGuang, for every adjustment; each
                // branch only swaps the value it shows.
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = activity.editParams;
                // editParams must hold a HarmonizeInfo before any adjustment button is pressed, or
                // this check throws after the layout has already switched mode and the seek bar
                // keeps its old value.
                Intrinsics.checkNotNull(harmonizeInfo);
                // Loads the stored contrast so the slider resumes where it was left; if contrast
                // is 40, progress becomes 40 whatever the previous mode showed.
                isbBaoGuang.setProgress(harmonizeInfo.duibi);
                c.o(activity, activity.getString(R.string.setting_camera_duibi));
                return;
            }
            case 2:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(4);
                // Same sequence as mode 1, with layout index 4 and the sharpness field.
                activity.index = 4;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = activity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo);
                isbBaoGuang.setProgress(harmonizeInfo.ruihua);
                c.o(activity, activity.getString(R.string.setting_camera_ruihua));
                return;
            }
            case 3:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(5);
                // Same sequence, with index 5 and the saturation field.
                activity.index = 5;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = activity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo);
                isbBaoGuang.setProgress(harmonizeInfo.baohedu);
                c.o(activity, activity.getString(R.string.setting_camera_baohe));
                return;
            }
            case 4:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Passes the current millisecond time and ".jpg" to CommonUtils.concatLongString
                // for the file name, then saves from ivEditPic2, the view
                // ApplyPictureLayoutCoroutine sizes to the bitmap's own pixel size, under a folder
                // built from the app name and "/DS".
                String fileName = CommonUtils.concatLongString(System.currentTimeMillis(), ".jpg");
                ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic2.saveImage(CommonUtils.concat(activity.getString(R.string.app_name), "/DS"), fileName, new CallbackRouter(activity, 5)::c);
                // finish follows save at once; nothing here waits on the listener handed to
                // save.
                activity.finish();
                return;
            }
            case 5:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View layoutFrame = ((ActivityDsPictureBinding) activity.getBinding()).layoutFrame;
                Intrinsics.checkNotNullExpressionValue(layoutFrame, "layoutFrame");
                // 0 is View.VISIBLE and 8 is View.GONE in this and the following calls; the frame
                // and its companion layout appear first.
                layoutFrame.setVisibility(0);
                View layouttFrameGone = ((ActivityDsPictureBinding) activity.getBinding()).layouttFrameGone;
                Intrinsics.checkNotNullExpressionValue(layouttFrameGone, "layouttFrameGone");
                layouttFrameGone.setVisibility(0);
                ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic.reset();
                ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic2.reset();
                // With both editors reset just above, the viewer's back, edit, delete and info
                // buttons are hidden so only editing controls remain.
                View ivBack = ((ActivityDsPictureBinding) activity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                ivBack.setVisibility(8);
                View ivEdit = ((ActivityDsPictureBinding) activity.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
                ivEdit.setVisibility(8);
                View ivDel = ((ActivityDsPictureBinding) activity.getBinding()).ivDel;
                Intrinsics.checkNotNullExpressionValue(ivDel, "ivDel");
                ivDel.setVisibility(8);
                View ivInfo = ((ActivityDsPictureBinding) activity.getBinding()).ivInfo;
                Intrinsics.checkNotNullExpressionValue(ivInfo, "ivInfo");
                ivInfo.setVisibility(8);
                ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(0);
                View ivLayoutGone = ((ActivityDsPictureBinding) activity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(0);
                ((ActivityDsPictureBinding) activity.getBinding()).photoView.setNoScroll(true);
                // Shows the original-image and save buttons; photoView was made non-scrolling just
                // before and is hidden below, so the editors take its place.
                View btnYuanTu = ((ActivityDsPictureBinding) activity.getBinding()).btnYuanTu;
                Intrinsics.checkNotNullExpressionValue(btnYuanTu, "btnYuanTu");
                btnYuanTu.setVisibility(0);
                View btnSave = ((ActivityDsPictureBinding) activity.getBinding()).btnSave;
                Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
                btnSave.setVisibility(0);
                View photoView = ((ActivityDsPictureBinding) activity.getBinding()).photoView;
                Intrinsics.checkNotNullExpressionValue(photoView, "photoView");
                photoView.setVisibility(8);
                // All view changes above run first, on the click thread; the loading work goes to
                // b.k with LocalPictureLoadContinuation and the activity's lifecycle scope, which
                // is cancelled when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LocalPictureLoadContinuation(activity).load(continuation));
                return;
            }
            case 6:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Asks before leaving: a TipDialog gets an empty first string plus three resource
                // strings, and its outcome is handled by PictureResultCallback in mode 1.
                String string1 = activity.getString(R.string.galvolix_tip_back);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                String string2 = activity.getString(R.string.galvolix_album_select_no);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = activity.getString(R.string.jumprope_title_enter);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                PictureResultCallback callback = new PictureResultCallback(activity, 1);
                new TipDialog(activity, "", string1, string2, string3, callback).show();
                return;
            }
            case 7:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ConfirmDialog receives PictureResultCallback mode 3 and the value 0; whatever
                // follows the confirmation happens only in that callback.
                PictureResultCallback callback = new PictureResultCallback(activity, 3);
                new ConfirmDialog(activity, callback, 0).show();
                return;
            }
            case 8:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile file = activity.currentFile;
                // currentFile must be set whenever the info button can be pressed; a null file
                // throws before the dialog is built.
                Intrinsics.checkNotNull(file);
                new VideoInfoDialog(activity, file).show();
                return;
            }
            case 9:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getTAG();
                // btnQuWu's selected state is the on/off flag: unselected runs the processing on
                // thumbnailBitmap, selected restores the copy kept in editedBitmap.
                if (!((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected()) {
                    activity.getTAG();
                    ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected();
                    Bitmap editBitmap = activity.thumbnailBitmap;
                    // editedBitmap keeps the unprocessed bitmap so a later press in the selected
                    // state can put it back; this branch leaves the button's selection unchanged.
                    activity.editedBitmap = editBitmap;
                    // If thumbnailBitmap is null, nothing further happens and no loading indicator is
                    // shown.
                    if (editBitmap != null) {
                        TW2PictureLocalModel value = activity.getViewModel();
                        PictureResultCallback callback = new PictureResultCallback(activity, 2);
                        value.getClass();
                        // The indicator appears before the check, so the refused path below
                        // dismisses it itself; the LocalPictureLoader2 path receives
                        // PictureResultCallback mode 2.
                        activity.loadingShow();
                        // Processing runs only when MicroscopeApp.instance.imageLibEnabled is true
                        // and i_2.a() returns true; otherwise the telescope_deal_mode string is
                        // shown and no bitmap changes.
                        if (MicroscopeApp.instance.galteviaRegistered && com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DealBitmapCoroutine(activity, editBitmap, callback));
                        } else {
                            activity.showToast(activity.getString(R.string.telescope_deal_mode));
                            activity.loadingDissmiss();
                        }
                    }
                } else {
                    // Restore path: editedBitmap becomes thumbnailBitmap again, the button is
                    // deselected, and both editors get the restored bitmap plus a refresh.
                    // Example: a press on an unselected button starts processing, and a press
                    // while it is selected returns to the kept bitmap.
                    activity.thumbnailBitmap = activity.editedBitmap;
                    ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(!((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected());
                    ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic.setImage(activity.thumbnailBitmap);
                    ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic.refresh();
                    ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic2.setImage(activity.thumbnailBitmap);
                    ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic2.refresh();
                }
                return;
            }
            case 10:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(6);
                // Same sequence, with index 6 and the colorTone field.
                activity.index = 6;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = activity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo);
                isbBaoGuang.setProgress(harmonizeInfo.seiCai);
                c.o(activity, activity.getString(R.string.galvolix_secai));
                return;
            }
            case 11:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(0);
                // Same sequence, with index 0 and the exposure field.
                activity.index = 0;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = activity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo);
                isbBaoGuang.setProgress(harmonizeInfo.ev);
                c.o(activity, activity.getString(R.string.setting_camera_exposure));
                return;
            }
            case 12:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(1);
                // Same sequence, with index 1 and the whiteBalance field.
                activity.index = 1;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = activity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo);
                isbBaoGuang.setProgress(harmonizeInfo.wb);
                c.o(activity, activity.getString(R.string.setting_camera_baipingheng));
                return;
            }
            default:
            {
                int defaultFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(2);
                // Reached for every mode outside 0 to 12; same sequence, with index 2 and the
                // lighting field.
                activity.index = 2;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = activity.editParams;
                Intrinsics.checkNotNull(harmonizeInfo);
                isbBaoGuang.setProgress(harmonizeInfo.ganguang);
                c.o(activity, activity.getString(R.string.galvolix_liangdu));
                return;
            }
        }
    }
}
