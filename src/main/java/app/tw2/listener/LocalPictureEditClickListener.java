/*
 * Handles two clicks on the local picture screen. Case 0 selects function 3, stores index 3 and
 * loads thirdFunctionValue into the shared seek bar, matching the function 2 handling elsewhere.
 * The default branch works from the selection of btnQuWu. When the button is unselected, it keeps
 * the current thumbnail in editedBitmap and launches DealBitmapCoroutine on the activity's
 * lifecycle scope with an ActionResultCallback2, but only when the app is registered and
 * NetworkUtils.b() holds. When the button is selected, it puts editedBitmap back as the thumbnail,
 * flips the button and reloads both image views.
 */
package app.tw2.listener;

import com.lorvalin.mic.R;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.callback3.ActionResultCallback2;
import kotlinx.coroutines.BuildersKt;
import app.harmonize.HarmonizeInfo;
import app.media.ToastUtil;
import app.tw2.callbacks.DealBitmapCoroutine;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import com.lorvalin.mic.tw2.model.TW2PictureLocalModel;
import com.blankj.utilcode.util.NetworkUtils;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LocalPictureEditClickListener implements View.OnClickListener {
    public final int caseId;
    public final TW2LocalPictureAcitivity activity;

    public LocalPictureEditClickListener(TW2LocalPictureAcitivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.caseId;
        TW2LocalPictureAcitivity tW2LocalPictureAcitivity = this.activity;
        switch (id) {
            case 0: {
                int i = TW2LocalPictureAcitivity.DEFAULT_INT;
                ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(3);
                // The activity's index is kept equal to the panel selection made just above.
                tW2LocalPictureAcitivity.index = 3;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = tW2LocalPictureAcitivity.editParams;
                // The seek bar shared with function 2 is refilled from the saved value of function
                // 3.
                isbBaoGuang.setProgress(harmonizeInfo.duibi);
                ToastUtil.showTopToast(tW2LocalPictureAcitivity, tW2LocalPictureAcitivity.getString(R.string.setting_camera_duibi));
                return;
            }
            default: {
                int i = TW2LocalPictureAcitivity.DEFAULT_INT;
                tW2LocalPictureAcitivity.getTAG();
                // The button's selection sets the direction: unselected starts processing,
                // selected undoes it. In the processing direction the button is not flipped here.
                if (!((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected()) {
                    tW2LocalPictureAcitivity.getTAG();
                    ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected();
                    // The unprocessed thumbnail is kept in editedBitmap so the selected branch
                    // below can put it back later.
                    tW2LocalPictureAcitivity.editedBitmap = tW2LocalPictureAcitivity.thumbnailBitmap;
                    Bitmap bitmap = tW2LocalPictureAcitivity.thumbnailBitmap;
                    // A null thumbnail ends the click before any loading indicator appears;
                    // editedBitmap has already been set to null by then.
                    if (bitmap != null) {
                        TW2PictureLocalModel tW2PictureLocalModel = tW2LocalPictureAcitivity.getViewModel();
                        // requireNonNull throws if the view model holds no value, and that happens
                        // before loadingShow, so no indicator is left on screen.
                        Objects.requireNonNull(tW2PictureLocalModel);
                        ActionResultCallback2 callback = new ActionResultCallback2(tW2LocalPictureAcitivity, 10);
                        // The indicator is shown before the registration and network check. The
                        // refusal branch therefore has to dismiss it, while the launch branch
                        // returns without doing so.
                        tW2LocalPictureAcitivity.loadingShow();
                        if (MicroscopeApp.instance.galteviaRegistered && NetworkUtils.isConnected()) {
                            // The coroutine is tied to the activity's lifecycle scope and receives
                            // the activity, the thumbnail and the callback.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tW2LocalPictureAcitivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DealBitmapCoroutine(tW2LocalPictureAcitivity, bitmap, callback));
                            return;
                        } else {
                            // Refusal shows a message, hides the indicator and does not launch the
                            // coroutine.
                            tW2LocalPictureAcitivity.showToast(tW2LocalPictureAcitivity.getString(R.string.telescope_deal_mode));
                            tW2LocalPictureAcitivity.loadingDissmiss();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    // Restores the bitmap kept before processing as the thumbnail. Both ivEditPic
                    // and ivEditPic2 then receive this same bitmap, since thumbnailBitmap was just
                    // set to it.
                    Bitmap bitmap = tW2LocalPictureAcitivity.editedBitmap;
                    tW2LocalPictureAcitivity.thumbnailBitmap = bitmap;
                    ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(!((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected());
                    ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.setImage(bitmap);
                    ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic.b();
                    ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic2.setImage(tW2LocalPictureAcitivity.thumbnailBitmap);
                    ((ActivityDsPictureBinding) tW2LocalPictureAcitivity.getBinding()).ivEditPic2.b();
                    return;
                }
            }
        }
    }
}
