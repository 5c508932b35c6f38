/*
 * Turns clicks on the local picture screen into one of twelve actions, chosen by the action code
 * fixed when the listener is built. Most codes pick an image adjustment: they select a function in
 * mGalvoLixFunctionLayout, store its index in the activity's selectedIndex and move the shared
 * seek bar to the value kept for that function in the activity's galvoLixParams. The other codes close the
 * screen, save the edited picture, enter edit mode and start a bitmap load, open dialogs whose
 * results go to PictureResultCallback, or show file details for currentFile.
 */
package app.mx;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;
import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.warkiz.widget.IndicatorSeekBar;

import dialogs.ConfirmDialog;
import app.helper.CommonUtils;
import app.harmonize.HarmonizeInfo;
import app.lambda.TipDialog;
import app.lambda.VideoInfoDialog;
import app.media.edit.PictureLoadCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each clickable view gets its own instance; one class serves every button, so two views built
 * with the same code do exactly the same thing.
 */
public final class PictureClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; codes 0 to 11 have their own case, and any other value,
     * negative ones included, runs the default branch, which selects contrast.
     */
    public final int action;
    public final MXLocalPictureAcitivity activity;

    public PictureClickListener(MXLocalPictureAcitivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MXLocalPictureAcitivity host = activity;
        switch (action) {
            case 0:
                int activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                // Throws if the activity given to the constructor was null; every branch repeats
                // this check before it touches host.
                checkNotNullParameter(host, "this$0");
                host.finish();
                break;
            case 1:
                activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                checkNotNullParameter(host, "this$0");
                ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.selectFunction(4);
                host.selectedIndex = 4;
                // All adjustment functions share the one seek bar from getIsbBaoGuang, so its
                // progress must be reloaded from loader on every switch; otherwise it would still
                // show the previous function's value.
                IndicatorSeekBar indicatorSeekBar = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo HarmonizeInfo = host.galvoLixParams;
                // loader must already be set; if it is null this throws after the function has
                // been selected and pendingIndex written, so the bar is left showing a stale
                // value.
                checkNotNull(HarmonizeInfo);
                indicatorSeekBar.setProgress(HarmonizeInfo.ruihua);
                com.bumptech.glide.c.o(host, host.getString(R.string.setting_camera_ruihua));
                break;
            case 2:
                activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                checkNotNullParameter(host, "this$0");
                ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.selectFunction(5);
                host.selectedIndex = 5;
                indicatorSeekBar = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo = host.galvoLixParams;
                checkNotNull(HarmonizeInfo);
                indicatorSeekBar.setProgress(HarmonizeInfo.baohedu);
                com.bumptech.glide.c.o(host, host.getString(R.string.setting_camera_baohe));
                break;
            case 3:
                activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                checkNotNullParameter(host, "this$0");
                // The name is the current time in milliseconds plus ".jpg", for example
                // 1234567890123 becomes 1234567890123.jpg; two saves in the same millisecond get
                // the same name.
                String fileName = CommonUtils.concatLongString(System.currentTimeMillis(), ".jpg");
                ((ActivityDsPictureBinding) host.getBinding()).ivEditPic2.saveImage(CommonUtils.concat(host.getString(R.string.app_name), "/DS"), fileName, new app.callback2.CallbackDispatcher(host, 4));
                // finish is called as soon as saveImage returns; nothing here waits for the
                // callback passed to it.
                host.finish();
                break;
            case 4:
                activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                checkNotNullParameter(host, "this$0");
                // Enters edit mode: both frame layers shown, both edit views reset, the browse
                // buttons (back, edit, delete, info) hidden, the AI layout and edit controls
                // shown, and photoView frozen and hidden. PictureResultCallback mode 0 undoes most
                // of these settings.
                View layoutFrame = ((ActivityDsPictureBinding) host.getBinding()).layoutFrame;
                checkNotNullExpressionValue(layoutFrame, "layoutFrame");
                // In every branch 0 is View.VISIBLE and 8 is View.GONE.
                layoutFrame.setVisibility(0);
                View layouttFrameGone = ((ActivityDsPictureBinding) host.getBinding()).layouttFrameGone;
                checkNotNullExpressionValue(layouttFrameGone, "layouttFrameGone");
                layouttFrameGone.setVisibility(0);
                ((ActivityDsPictureBinding) host.getBinding()).ivEditPic.reset();
                ((ActivityDsPictureBinding) host.getBinding()).ivEditPic2.reset();


                View ivBack = ((ActivityDsPictureBinding) host.getBinding()).ivBack;
                checkNotNullExpressionValue(ivBack, "ivBack");
                ivBack.setVisibility(8);
                View ivEdit = ((ActivityDsPictureBinding) host.getBinding()).ivEdit;
                checkNotNullExpressionValue(ivEdit, "ivEdit");
                ivEdit.setVisibility(8);
                View ivDel = ((ActivityDsPictureBinding) host.getBinding()).ivDel;
                checkNotNullExpressionValue(ivDel, "ivDel");
                ivDel.setVisibility(8);
                View ivInfo = ((ActivityDsPictureBinding) host.getBinding()).ivInfo;
                checkNotNullExpressionValue(ivInfo, "ivInfo");
                ivInfo.setVisibility(8);

                View layoutAI = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getLayoutAI();
                layoutAI.setVisibility(0);

                View ivLayoutGone = ((ActivityDsPictureBinding) host.getBinding()).ivLayoutGone;
                checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(0);
                ((ActivityDsPictureBinding) host.getBinding()).photoView.setNoScroll(true);
                View btnYuanTu = ((ActivityDsPictureBinding) host.getBinding()).btnYuanTu;
                checkNotNullExpressionValue(btnYuanTu, "btnYuanTu");
                btnYuanTu.setVisibility(0);
                View btnSave = ((ActivityDsPictureBinding) host.getBinding()).btnSave;
                checkNotNullExpressionValue(btnSave, "btnSave");
                btnSave.setVisibility(0);
                View photoview = ((ActivityDsPictureBinding) host.getBinding()).photoView;
                checkNotNullExpressionValue(photoview, "photoView");
                photoview.setVisibility(8);
                // Runs last, once every view is in its edit state: the activity's lifecycle scope
                // and a LocalPictureBitmapLoader for host are passed to launch.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PictureLoadCoroutine(host, null));
                break;
            case 5:
                activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                checkNotNullParameter(host, "this$0");
                // Case 5 asks before edit mode is left: the dialog has an empty title, this
                // message and two button texts, and its callback is PictureResultCallback mode 0,
                // which restores the browse layout.
                String message = host.getString(R.string.galvolix_tip_back);
                checkNotNullExpressionValue(message, "getString(...)");
                String negativeText = host.getString(R.string.galvolix_album_select_no);
                checkNotNullExpressionValue(negativeText, "getString(...)");
                String positiveText = host.getString(R.string.jumprope_title_enter);
                checkNotNullExpressionValue(positiveText, "getString(...)");
                new TipDialog(host, "", message, negativeText, positiveText, new PictureResultCallback(host, 0)).show();
                break;
            case 6:
                activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                checkNotNullParameter(host, "this$0");
                // The result goes to PictureResultCallback mode 1, which runs the default branch
                // there and works on the file at currentFile's path.
                new ConfirmDialog(host, new PictureResultCallback(host, 1), 0).show();
                break;

            case 7:
                // 显示视频信息对话框
                activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                checkNotNullParameter(host, "this$0");
                // currentFile must be set; if it is null this throws before the dialog is built.
                M2VideoBean.LIST.ALLFile allFile = host.currentFile;
                checkNotNull(allFile);
                new VideoInfoDialog(host, allFile).show();
                break;

            case 8:
                activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                checkNotNullParameter(host, "this$0");
                ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.selectFunction(6);
                host.selectedIndex = 6;
                // Same steps as the other adjustment cases, using function index 6 and loader's
                // colorTone.
                indicatorSeekBar = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo = host.galvoLixParams;
                checkNotNull(HarmonizeInfo);
                indicatorSeekBar.setProgress(HarmonizeInfo.seiCai);
                com.bumptech.glide.c.o(host, host.getString(R.string.galvolix_secai));
                break;

            case 9:
                activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                checkNotNullParameter(host, "this$0");
                ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.selectFunction(0);
                host.selectedIndex = 0;
                indicatorSeekBar = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo = host.galvoLixParams;
                checkNotNull(HarmonizeInfo);
                indicatorSeekBar.setProgress(HarmonizeInfo.ev);
                com.bumptech.glide.c.o(host, host.getString(R.string.setting_camera_exposure));
                break;
            case 10:
                activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                checkNotNullParameter(host, "this$0");
                ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.selectFunction(1);
                host.selectedIndex = 1;
                indicatorSeekBar = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo = host.galvoLixParams;
                checkNotNull(HarmonizeInfo);
                indicatorSeekBar.setProgress(HarmonizeInfo.wb);
                com.bumptech.glide.c.o(host, host.getString(R.string.setting_camera_baipingheng));
                break;
            case 11:
                activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                checkNotNullParameter(host, "this$0");
                ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.selectFunction(2);
                host.selectedIndex = 2;
                indicatorSeekBar = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo = host.galvoLixParams;
                checkNotNull(HarmonizeInfo);
                indicatorSeekBar.setProgress(HarmonizeInfo.ganguang);
                com.bumptech.glide.c.o(host, host.getString(R.string.galvolix_liangdu));
                break;

            default:
                // Reached by code 12 and by any unlisted value, so a wrong code silently selects
                // contrast instead of failing.
                activityConfig = MXLocalPictureAcitivity.LOCAL_PICTURE_CONfIG;
                checkNotNullParameter(host, "this$0");
                ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.selectFunction(3);
                host.selectedIndex = 3;
                indicatorSeekBar = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo = host.galvoLixParams;
                checkNotNull(HarmonizeInfo);
                indicatorSeekBar.setProgress(HarmonizeInfo.duibi);
                com.bumptech.glide.c.o(host, host.getString(R.string.setting_camera_duibi));
                break;
        }
    }
}
