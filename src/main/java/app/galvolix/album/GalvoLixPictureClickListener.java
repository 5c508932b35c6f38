/*
 * Routes every click on the local picture editing screen through one listener, and the type fixed
 * at construction chooses the action. Seven of the types switch the shared adjustment seek bar to
 * one setting. Each of them selects a function index on mGalvoLixFunctionLayout, copies that
 * index into the activity's pageIndex and loads the stored value from pictureHelper. The other
 * types close the screen, save the edited image, enter edit mode, open one of two dialogs, or
 * toggle QuWu processing of editedBitmap. All state lives on the activity: the listener keeps only
 * its type and the activity, and it reads and writes that activity's fields and binding views.
 */
package app.galvolix.album;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.helper.CommonUtils;
import app.harmonize.HarmonizeInfo;
import app.cameras.tasks.DealBitmapCoroutine;
import app.lambda.TipDialog;
import app.galvolix.listeners.PictureLoadCoroutine;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPictureLocalModel;
import com.warkiz.widget.IndicatorSeekBar;
import dialogs.ConfirmDialog;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler shared by the buttons of the local picture screen; {@code type} selects the button.
 */
public final class GalvoLixPictureClickListener implements View.OnClickListener {
   /**
    * Fixed at construction. Values 0 to 11 pick the cases in onClick, and any other value,
    * negative ones included, runs the default contrast case.
    */
   public final int type;
   /**
    * The screen whose binding, pictureHelper, pageIndex and bitmap fields every case reads or
    * changes. The listener holds it for its whole life.
    */
   public final DigitalCamerapLocalPictureAcitivity activity;

   public GalvoLixPictureClickListener(DigitalCamerapLocalPictureAcitivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View v) {
      final DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity = this.activity;
      switch (this.type) {
         case 0: {
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            // Closes the screen without saving; nothing in editedBitmap or pictureHelper is
            // written back first.
            digitalCamerapLocalPictureAcitivity.finish();
            return;
         }
         case 1: {
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(4);
            // pageIndex is set to the same number just passed to selectFunction (4 for sharpness),
            // keeping the two in step. The other adjustment cases keep the same pairing: 5
            // saturation, 6 colour tone, 0 exposure, 1 white balance, 2 lighting and 3 contrast.
            digitalCamerapLocalPictureAcitivity.pageIndex = 4;
            IndicatorSeekBar isbBaoGuang = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
            HarmonizeInfo harmonizeInfo = digitalCamerapLocalPictureAcitivity.editConfig;
            // One seek bar serves every adjustment, so its progress is reloaded from the
            // pictureHelper field of the chosen setting. Without this step it would still show the
            // value of the setting picked before.
            isbBaoGuang.setProgress(harmonizeInfo.ruihua);
            com.bumptech.glide.c.o(digitalCamerapLocalPictureAcitivity, digitalCamerapLocalPictureAcitivity.getString(R.string.setting_camera_ruihua));
            return;
         }
         case 2: {
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(5);
            // Same pattern as the sharpness case, pairing function and page index 5 with the
            // saturation field.
            digitalCamerapLocalPictureAcitivity.pageIndex = 5;
            IndicatorSeekBar isbBaoGuang = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
            HarmonizeInfo harmonizeInfo = digitalCamerapLocalPictureAcitivity.editConfig;
            isbBaoGuang.setProgress(harmonizeInfo.baohedu);
            com.bumptech.glide.c.o(digitalCamerapLocalPictureAcitivity, digitalCamerapLocalPictureAcitivity.getString(R.string.setting_camera_baohe));
            return;
         }
         case 3: {
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            // The file name is the current time in milliseconds followed by .jpg. Two saves in the
            // same millisecond would therefore get the same name. The folder is the app_name
            // string followed by /GalvoLix.
            String fileName = CommonUtils.concatLongString(System.currentTimeMillis(), ".jpg");
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.saveImage(CommonUtils.concat(digitalCamerapLocalPictureAcitivity.getString(R.string.app_name), "/GalvoLix"), fileName, new GalvoLixPictureCallback(digitalCamerapLocalPictureAcitivity));
            // finish() runs as soon as saveImage returns, without waiting for
            // GalvoLixPictureCallback.onSaved, which holds its own reference to the activity.
            digitalCamerapLocalPictureAcitivity.finish();
            return;
         }
         case 4: {
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            // Enters edit mode. 0 is View.VISIBLE and 8 is View.GONE, so the two frame layers, the
            // AI layout, ivLayoutGone and the original and save buttons appear, while back, edit,
            // rgLayout and photoView are hidden.
            View layoutFrame = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).layoutFrame;
            layoutFrame.setVisibility(0);
            View layouttFrameGone = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).layouttFrameGone;
            layouttFrameGone.setVisibility(0);
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.reset();
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.reset();
            View ivBack = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivBack;
            ivBack.setVisibility(8);
            View ivEdit = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEdit;
            ivEdit.setVisibility(8);
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(0);
            View ivLayoutGone = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivLayoutGone;
            ivLayoutGone.setVisibility(0);
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).photoView.setNoScroll(true);
            View rgLayout = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).rgLayout;
            rgLayout.setVisibility(8);
            View btnYuanTu = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).btnYuanTu;
            btnYuanTu.setVisibility(0);
            View btnSave = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).btnSave;
            btnSave.setVisibility(0);
            View photoView = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).photoView;
            photoView.setVisibility(8);
            // PictureLoadCoroutine is handed to launch with the activity's lifecycle scope only
            // after both edit views were reset and the layout was switched, so the reset always
            // comes before the load starts.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(digitalCamerapLocalPictureAcitivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PictureLoadCoroutine(digitalCamerapLocalPictureAcitivity).invokeSuspend(c));
            return;
         }
         case 5: {
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            String message = digitalCamerapLocalPictureAcitivity.getString(R.string.galvolix_tip_back);
            String cancelText = digitalCamerapLocalPictureAcitivity.getString(R.string.galvolix_album_select_no);
            String confirmText = digitalCamerapLocalPictureAcitivity.getString(R.string.jumprope_title_enter);
            // Mode 1 ties this back tip to PictureResultCallback. The dialog is given an empty
            // title and the message, cancel and confirm strings loaded just above.
            PictureResultCallback pictureResultCallback = new PictureResultCallback(digitalCamerapLocalPictureAcitivity, 1);
            new TipDialog(digitalCamerapLocalPictureAcitivity, "", message, cancelText, confirmText, pictureResultCallback).show();
            return;
         }
         case 6: {
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            PictureResultCallback pictureResultCallback = new PictureResultCallback(digitalCamerapLocalPictureAcitivity, 2);
            // Shares PictureResultCallback with the back tip, and mode 2 instead of 1 tells the
            // two apart.
            new ConfirmDialog(digitalCamerapLocalPictureAcitivity, pictureResultCallback, 0).show();
            return;
         }
         case 7: {
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            digitalCamerapLocalPictureAcitivity.getTAG();
            // QuWu works as a toggle, and its selected state marks whether the processed bitmap is
            // showing. When it is unselected this branch starts processing. The button is not
            // flipped here but in GalvoLixPictureCallback.onResult once a result arrives, so
            // a skipped run leaves it unselected.
            if (!((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected()) {
                digitalCamerapLocalPictureAcitivity.getTAG();
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected();
                Bitmap bitmap = digitalCamerapLocalPictureAcitivity.previewBitmap;
                // keep the current bitmap so the effect can be switched off again
                digitalCamerapLocalPictureAcitivity.setEditBitmap(bitmap);
                // With no edited bitmap there is nothing to process: no loading indicator appears
                // and the button stays unselected, though thumbBitmap has already been set to
                // null.
                if (bitmap != null) {
                    GalvoLixPictureLocalModel pictureModel = (GalvoLixPictureLocalModel) digitalCamerapLocalPictureAcitivity.getViewModel().getValue();
                    GalvoLixPictureCallback callback = new GalvoLixPictureCallback(digitalCamerapLocalPictureAcitivity);
                    digitalCamerapLocalPictureAcitivity.loadingShow();
                    // Processing starts only when both MicroscopeApp.instance.galteviaRegistered
                    // and NetworkUtils.isConnected() are true. Otherwise the
                    // telescope_deal_mode message is shown and the loading indicator shown just
                    // above is dismissed at once.
                    if (MicroscopeApp.instance.galteviaRegistered && com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                        // DealBitmapCoroutine receives the bitmap, the activity and a
                        // GalvoLixPictureCallback, whose onResult later installs the
                        // processed bitmap.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(digitalCamerapLocalPictureAcitivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new DealBitmapCoroutine(digitalCamerapLocalPictureAcitivity, bitmap, callback).run(c));
                    } else {
                        digitalCamerapLocalPictureAcitivity.showToast(digitalCamerapLocalPictureAcitivity.getString(R.string.telescope_deal_mode));
                        digitalCamerapLocalPictureAcitivity.loadingDissmiss();
                    }
                }
                return;
            }
            // Switching off restores the bitmap kept in thumbBitmap when processing started. It
            // then flips the button back and pushes that bitmap into both edit views, calling
            // refresh after each setImage.
            digitalCamerapLocalPictureAcitivity.previewBitmap = digitalCamerapLocalPictureAcitivity.getEditBitmap();
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(!((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected());
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.setImage(digitalCamerapLocalPictureAcitivity.previewBitmap);
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.setImage(digitalCamerapLocalPictureAcitivity.previewBitmap);
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
            return;
         }
         case 8: {
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(6);
            // Colour tone uses function and page index 6 and reads colorTone into the shared seek
            // bar.
            digitalCamerapLocalPictureAcitivity.pageIndex = 6;
            IndicatorSeekBar isbBaoGuang = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
            HarmonizeInfo harmonizeInfo = digitalCamerapLocalPictureAcitivity.editConfig;
            isbBaoGuang.setProgress(harmonizeInfo.seiCai);
            com.bumptech.glide.c.o(digitalCamerapLocalPictureAcitivity, digitalCamerapLocalPictureAcitivity.getString(R.string.galvolix_secai));
            return;
         }
         case 9: {
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(0);
            // Exposure uses index 0 and reads exposure.
            digitalCamerapLocalPictureAcitivity.pageIndex = 0;
            IndicatorSeekBar isbBaoGuang = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
            HarmonizeInfo harmonizeInfo = digitalCamerapLocalPictureAcitivity.editConfig;
            isbBaoGuang.setProgress(harmonizeInfo.ev);
            com.bumptech.glide.c.o(digitalCamerapLocalPictureAcitivity, digitalCamerapLocalPictureAcitivity.getString(R.string.setting_camera_exposure));
            return;
         }
         case 10: {
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(1);
            // White balance uses index 1 and reads whiteBalance.
            digitalCamerapLocalPictureAcitivity.pageIndex = 1;
            IndicatorSeekBar isbBaoGuang = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
            HarmonizeInfo harmonizeInfo = digitalCamerapLocalPictureAcitivity.editConfig;
            isbBaoGuang.setProgress(harmonizeInfo.wb);
            com.bumptech.glide.c.o(digitalCamerapLocalPictureAcitivity, digitalCamerapLocalPictureAcitivity.getString(R.string.setting_camera_baipingheng));
            return;
         }
         case 11: {
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(2);
            // Lighting uses index 2 and reads lighting.
            digitalCamerapLocalPictureAcitivity.pageIndex = 2;
            IndicatorSeekBar isbBaoGuang = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
            HarmonizeInfo harmonizeInfo = digitalCamerapLocalPictureAcitivity.editConfig;
            isbBaoGuang.setProgress(harmonizeInfo.ganguang);
            com.bumptech.glide.c.o(digitalCamerapLocalPictureAcitivity, digitalCamerapLocalPictureAcitivity.getString(R.string.galvolix_liangdu));
            return;
         }
         default: {
            // Reached for type 12 and for every other value not listed, negatives included. It
            // selects contrast at index 3 and reads contrast.
            int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
            ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.selectFunction(3);
            digitalCamerapLocalPictureAcitivity.pageIndex = 3;
            IndicatorSeekBar isbBaoGuang = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
            HarmonizeInfo harmonizeInfo = digitalCamerapLocalPictureAcitivity.editConfig;
            isbBaoGuang.setProgress(harmonizeInfo.duibi);
            com.bumptech.glide.c.o(digitalCamerapLocalPictureAcitivity, digitalCamerapLocalPictureAcitivity.getString(R.string.setting_camera_duibi));
            return;
         }
      }
   }
}
