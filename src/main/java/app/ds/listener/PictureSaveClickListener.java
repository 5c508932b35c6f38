/*
 * Handles two buttons on the picture editing screen. Kind 0 saves the edited image under a
 * time-based JPEG name, in a folder named after the app string plus "/DS", and then closes the
 * screen. Any other kind selects adjustment item 2, records it as the pending request and loads
 * the stored ganguang value into the shared seek bar.
 */
package app.ds.listener;

import android.view.View;

import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.warkiz.widget.IndicatorSeekBar;

import app.click.CallbackDispatcher;
import app.harmonize.HarmonizeInfo;
import app.media.ToastUtil;
import com.lorvalin.mic.R;

public final class PictureSaveClickListener implements View.OnClickListener{
    public final int kind;
    public final DsLocalPictureAcitivity target;

    public PictureSaveClickListener(DsLocalPictureAcitivity dsLocalPictureAcitivity, int kind) {
        this.kind = kind;
        this.target = dsLocalPictureAcitivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DsLocalPictureAcitivity pictureActivity = this.target;
                StringBuilder nameBuilder = new StringBuilder();
                // The name is the current time in milliseconds followed by ".jpg", for example
                // 12345.jpg, so saves made in different milliseconds get different names.
                nameBuilder.append(System.currentTimeMillis());
                nameBuilder.append(".jpg");
                ((ActivityDsPictureBinding) pictureActivity.getBinding()).ivEditPic2.c(pictureActivity.getString(R.string.app_name) + "/DS", nameBuilder.toString(), new CallbackDispatcher(pictureActivity, 2));
                // finish() runs right after the save is handed off along with a
                // CallbackDispatcher, so the screen closes without waiting for that callback.
                pictureActivity.finish();
                return;
            default:
                DsLocalPictureAcitivity adjustActivity = this.target;
                ((ActivityDsPictureBinding) adjustActivity.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(2);
                // pendingRequest 2 matches the item index selected above. The same seek bar serves
                // several items, so its progress is reloaded from imageConfig every time the item
                // changes.
                adjustActivity.pendingRequest = 2;
                IndicatorSeekBar isbBaoGuang = ((ActivityDsPictureBinding) adjustActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                HarmonizeInfo harmonizeInfo = adjustActivity.imageConfig;
                isbBaoGuang.setProgress(harmonizeInfo.ganguang);
                ToastUtil.showTopToast(adjustActivity, adjustActivity.getString(R.string.galvolix_liangdu));
                return;
        }
    }
}
