/*
 * Handles two buttons on the picture editing screen. Kind 0 selects adjustment item 3, records it
 * as the pending request and loads the stored duibi value into the shared seek bar. Any other kind
 * acts on BtnQuWu. If it is selected, the branch restores editedBitmap as the preview on both
 * image views and unselects it. If it is not, the branch keeps the preview in editedBitmap and,
 * when the SDK is registered and NetworkUtils.b() returns true, starts a PictureLoadTask in the
 * activity's lifecycle scope behind a loading indicator.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.ds.model.DsPictureLocalModel;
import com.blankj.utilcode.util.NetworkUtils;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.Objects;

import album.ResultHandler;
import app.camera.callback2.LocalPictureLoader;
import app.harmonize.HarmonizeInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.media.ToastUtil;

public final class PictureEditClickListener implements View.OnClickListener{
    public final int kind;
    public final DsLocalPictureAcitivity target;

    public PictureEditClickListener(DsLocalPictureAcitivity dsLocalPictureAcitivity, int kind) {
        this.kind = kind;
        this.target = dsLocalPictureAcitivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DsLocalPictureAcitivity adjustActivity = this.target;
                ((ActivityDsPictureBinding) adjustActivity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(3);
                // pendingRequest 3 matches the item index selected above. The seek bar is the same
                // one that item 2 uses, so its progress is replaced with duibi.
                adjustActivity.pendingRequest = 3;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) adjustActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = adjustActivity.imageConfig;
                isbBaoGuang.setProgress(harmonizeInfo.duibi);
                ToastUtil.showTopToast(adjustActivity, adjustActivity.getString(R.string.setting_camera_duibi));
                return;
            default:
                DsLocalPictureAcitivity pictureActivity = this.target;
                pictureActivity.getTAG();
                // Dehaze is on: switch it off and show the original picture again
                if (((ActivityDsPictureBinding) pictureActivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected()) {
                    // editedBitmap holds the preview that was kept before the last processing
                    // started, so making it the preview again puts that earlier picture back on
                    // both views. The button is then flipped to unselected.
                    pictureActivity.preview = pictureActivity.editedBitmap;
                    ((ActivityDsPictureBinding) pictureActivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(!((ActivityDsPictureBinding) pictureActivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected());
                    ((ActivityDsPictureBinding) pictureActivity.getBinding()).ivEditPic.setImage(pictureActivity.preview);
                    ((ActivityDsPictureBinding) pictureActivity.getBinding()).ivEditPic.b();
                    ((ActivityDsPictureBinding) pictureActivity.getBinding()).ivEditPic2.setImage(pictureActivity.preview);
                    ((ActivityDsPictureBinding) pictureActivity.getBinding()).ivEditPic2.b();
                    return;
                }
                pictureActivity.getTAG();
                ((ActivityDsPictureBinding) pictureActivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected();
                Bitmap bitmap = pictureActivity.preview;
                // The current preview is kept in editedBitmap before processing, which lets the
                // selected branch above restore it later. With a null preview, editedBitmap
                // becomes null and nothing else happens.
                pictureActivity.editedBitmap = bitmap;
                if (bitmap != null) {
                    DsPictureLocalModel viewModel = pictureActivity.getViewModel();
                    ResultHandler callback = new ResultHandler(pictureActivity, 2);
                    Objects.requireNonNull(viewModel);
                    // The loading indicator is shown before the SDK and network check. The failure
                    // branch dismisses it, while on the launch path it is still showing when this
                    // method returns.
                    pictureActivity.loadingShow();
                    if (MicroscopeApp.instance.galteviaRegistered && NetworkUtils.isConnected()) {
                        // The task is started in the activity's lifecycle scope with the bitmap
                        // captured above and the ResultHandler built for this activity.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pictureActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalPictureLoader(bitmap, pictureActivity, callback));
                        return;
                    } else {
                        // Without SDK registration or with the network check failing, a toast is
                        // shown and the indicator is dismissed, while editedBitmap keeps the
                        // preview assigned above.
                        pictureActivity.showToast(pictureActivity.getString(R.string.telescope_deal_mode));
                        pictureActivity.loadingDissmiss();
                        return;
                    }
                }
                return;
        }
    }
}
