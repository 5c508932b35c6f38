/*
 * Handles clicks on the digital camera picture screen, with the action fixed at construction
 * picking the response. Action 0 closes the activity. Action 1 toggles the layoutAI panel against
 * the back and edit buttons, and action 2 forces the button-showing state. Action 3 and all others
 * open a ConfirmDialog whose confirmation runs a PictureDownloadCallback. Action 3 leads to the
 * photo download and the rest to DeletePhotoCoroutine.
 */
package app.galvolix.callback;

import android.view.View;

import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;

import dialogs.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PictureClickListener implements View.OnClickListener {

    public final int action;
    public final DigitalCamerapPictureAcitivity ctx;

    @Override
    public final void onClick(final View view) {
        final DigitalCamerapPictureAcitivity reference = ctx;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                reference.finish();
                return;
            }
            // Visibility values are the View constants: 0 is VISIBLE and 8 is GONE.
            case 1: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                // Toggle between the function panel and the back/edit buttons
                if (((ActivityGalvolixPictureBinding) reference.getBinding()).mGalvoLixFunctionLayout
                        .getLayoutAI().getVisibility() == 0) {
                    // While the panel is showing, back and edit become visible and the panel and
                    // ivLayoutGone are hidden.
                    final View ivBack = ((ActivityGalvolixPictureBinding) reference.getBinding()).ivBack;
                    Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                    ivBack.setVisibility(0);
                    final View ivEdit = ((ActivityGalvolixPictureBinding) reference.getBinding()).ivEdit;
                    Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
                    ivEdit.setVisibility(0);
                    ((ActivityGalvolixPictureBinding) reference.getBinding()).mGalvoLixFunctionLayout
                            .getLayoutAI().setVisibility(8);
                    final View ivLayoutGone = ((ActivityGalvolixPictureBinding) reference.getBinding()).ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                    ivLayoutGone.setVisibility(8);
                }
                else {
                    // Reverse of the branch above, so the two groups are never visible together. A
                    // panel that is INVISIBLE (4) counts as not showing and lands here.
                    final View ivBack = ((ActivityGalvolixPictureBinding) reference.getBinding()).ivBack;
                    Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                    ivBack.setVisibility(8);
                    final View ivEdit = ((ActivityGalvolixPictureBinding) reference.getBinding()).ivEdit;
                    Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
                    ivEdit.setVisibility(8);
                    ((ActivityGalvolixPictureBinding) reference.getBinding()).mGalvoLixFunctionLayout
                            .getLayoutAI().setVisibility(0);
                    final View ivLayoutGone = ((ActivityGalvolixPictureBinding) reference.getBinding()).ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                    ivLayoutGone.setVisibility(0);
                }
                return;
            }
            // Always sets the same state as the first branch of action 1, whatever is showing now,
            // so repeated clicks change nothing.
            case 2: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                final View ivBack = ((ActivityGalvolixPictureBinding) reference.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                ivBack.setVisibility(0);
                final View ivEdit = ((ActivityGalvolixPictureBinding) reference.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
                ivEdit.setVisibility(0);
                ((ActivityGalvolixPictureBinding) reference.getBinding()).mGalvoLixFunctionLayout
                        .getLayoutAI().setVisibility(8);
                final View ivLayoutGone = ((ActivityGalvolixPictureBinding) reference.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                com.blankj.utilcode.util.LogUtils.i("sadgfdshdgngngfn");
                // Callback action 1 is the photo download path, paired with dialog argument 1.
                new ConfirmDialog(reference, new PictureDownloadCallback(reference, 1), 1).show();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                // Every other action, 4 included, uses callback action 0, which launches
                // DeletePhotoCoroutine, with dialog argument 0.
                new ConfirmDialog(reference, new PictureDownloadCallback(reference, 0), 0).show();
                return;
            }
        }
    }

    public PictureClickListener(final DigitalCamerapPictureAcitivity ctx, final int action) {
        this.action = action;
        this.ctx = ctx;
    }
}
