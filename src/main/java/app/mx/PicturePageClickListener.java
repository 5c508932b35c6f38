/*
 * Turns clicks on the picture screen into one of six actions, chosen by the code fixed when the
 * listener is built. Code 0 closes the screen. Code 1 switches between the browse buttons and the
 * AI layout, based on whether the AI layout is visible now. Code 2 forces the browse state with
 * edit hidden. Codes 3 and 4 open a ConfirmDialog whose result goes to PictureResultHandler mode 0
 * or 1. Every other code shows details for currentFile.
 */
package app.mx;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;
import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import android.view.View;

import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;

import dialogs.ConfirmDialog;
import app.alert.FileInfoDialog;

public final class PicturePageClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 4 have their own cases; any other value, negative ones included, shows the file
     * details dialog.
     */
    public final int action;
    public final MXPictureAcitivity activity;

    public PicturePageClickListener(MXPictureAcitivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MXPictureAcitivity host = activity;
        switch (action) {
            case 0:
                checkNotNullParameter(host, "this$0");
                host.finish();
                break;
            case 1:
                checkNotNullParameter(host, "this$0");
                // The toggle is based only on whether the AI layout's visibility is VISIBLE (0),
                // so an INVISIBLE layout counts as hidden and is made visible.
                boolean aiLayoutVisible = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().getVisibility() == 0;
                if (aiLayoutVisible) {
                    // The AI layout is open: show back and edit, then hide the AI layout and
                    // ivLayoutGone. The else branch does the reverse. Neither branch touches ivDel
                    // or ivInfo.
                    View ivBack = ((ActivityDsPictureBinding) host.getBinding()).ivBack;
                    checkNotNullExpressionValue(ivBack, "ivBack");
                    ivBack.setVisibility(0);
                    View ivEdit = ((ActivityDsPictureBinding) host.getBinding()).ivEdit;
                    checkNotNullExpressionValue(ivEdit, "ivEdit");
                    ivEdit.setVisibility(0);


                    View layoutAI = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getLayoutAI();
                    layoutAI.setVisibility(8);

                    View ivLayoutGone = ((ActivityDsPictureBinding) host.getBinding()).ivLayoutGone;
                    checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                    ivLayoutGone.setVisibility(8);
                } else {
                    View ivBack = ((ActivityDsPictureBinding) host.getBinding()).ivBack;
                    checkNotNullExpressionValue(ivBack, "ivBack");
                    ivBack.setVisibility(8);
                    View ivEdit = ((ActivityDsPictureBinding) host.getBinding()).ivEdit;
                    checkNotNullExpressionValue(ivEdit, "ivEdit");
                    ivEdit.setVisibility(8);


                    View layoutAI = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getLayoutAI();
                    layoutAI.setVisibility(0);

                    View ivLayoutGone = ((ActivityDsPictureBinding) host.getBinding()).ivLayoutGone;
                    checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                    ivLayoutGone.setVisibility(0);
                }
                break;
            case 2:
                checkNotNullParameter(host, "this$0");
                // Unlike case 1, back is shown while edit stays hidden, and this happens whatever
                // state the layout was in before.
                View ivBack = ((ActivityDsPictureBinding) host.getBinding()).ivBack;
                checkNotNullExpressionValue(ivBack, "ivBack");
                ivBack.setVisibility(0);
                View ivEdit = ((ActivityDsPictureBinding) host.getBinding()).ivEdit;
                checkNotNullExpressionValue(ivEdit, "ivEdit");
                ivEdit.setVisibility(8);

                View layoutAI = ((ActivityDsPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getLayoutAI();
                layoutAI.setVisibility(8);

                View ivLayoutGone = ((ActivityDsPictureBinding) host.getBinding()).ivLayoutGone;
                checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                ivLayoutGone.setVisibility(8);
                break;
            case 3:
                checkNotNullParameter(host, "this$0");
                com.blankj.utilcode.util.LogUtils.d("sadgfdshdgngngfn");
                // Case 3 uses handler mode 0 with a dialog argument of 1, and case 4 uses mode 1
                // with 0; swapping either value changes which branch handles the result.
                new ConfirmDialog(host, new PictureResultHandler(host, 0), 1).show();
                break;
            case 4:
                checkNotNullParameter(host, "this$0");
                new ConfirmDialog(host, new PictureResultHandler(host, 1), 0).show();
                break;
            default:
                checkNotNullParameter(host, "this$0");
                // currentFile must be set; if it is null this throws before the dialog is built.
                M2VideoBean.LIST.ALLFile allFile = host.currentFile;
                checkNotNull(allFile);
                new FileInfoDialog(host, allFile).show();
                break;
        }
    }
}
