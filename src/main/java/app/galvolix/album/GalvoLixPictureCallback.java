/*
 * Serves as both the save listener for the edited image and the receiver of QuWu processing
 * results on the local picture screen. onSaved reports success and posts an event. onResult
 * installs the processed bitmap as editedBitmap, flips the QuWu button and redraws both edit
 * views, which completes the switch-on half of the toggle started in
 * GalvoLixPictureClickListener.
 */
package app.galvolix.album;

import android.content.Context;
import android.graphics.Bitmap;

import app.helper.CommonUtils;
import app.event.LiveEventBus;
import app.callback.ResultCallback;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;

/**
 * Reports a finished save and applies a processed bitmap to both edit views.
 */
public final class GalvoLixPictureCallback implements GPUImageView.OnPictureSavedListener, ResultCallback {
    /**
     * The activity whose fields and views onResult writes; onSaved uses it as the Context for
     * strings.
     */
    public final DigitalCamerapLocalPictureAcitivity activity;

    public GalvoLixPictureCallback(DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity) {
        this.activity = digitalCamerapLocalPictureAcitivity;
    }

    @Override // jp.co.cyberagent.android.gpuimage.GPUImageView.OnPictureSavedListener
    public final void onPictureSaved(android.net.Uri uri) {
        int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
        Context context = this.activity;
        com.bumptech.glide.c.o(context, context.getString(R.string.savesuc));
        // Posts the event galvolix_pic_local_save with the label that LabelLookup returns for
        // galvolix_device_piclist_local.
        CommonUtils.postCommonEvent("galvolix_pic_local_save", LiveEventBus.get("galvolix_device_piclist_local"));
    }

    @Override // app.results.ResultCallback
    public final void onResult(Object obj) {
        // The cast throws ClassCastException if the result is not a Bitmap, while a null result
        // passes the cast and becomes editedBitmap.
        Bitmap bitmap = (Bitmap) obj;
        int requestCode = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
        DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity = this.activity;
        // thumbBitmap is left alone, so it still holds the bitmap from before processing, which
        // the click listener restores when QuWu is switched off.
        digitalCamerapLocalPictureAcitivity.previewBitmap = bitmap;
        ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(!((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().isSelected());
        ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.setImage(digitalCamerapLocalPictureAcitivity.previewBitmap);
        ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
        ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.setImage(digitalCamerapLocalPictureAcitivity.previewBitmap);
        ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
        com.bumptech.glide.c.o(digitalCamerapLocalPictureAcitivity, digitalCamerapLocalPictureAcitivity.getString(R.string.telescope_quwu));
        digitalCamerapLocalPictureAcitivity.getTAG();
    }
}
