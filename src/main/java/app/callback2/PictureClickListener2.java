/*
 * Handles clicks on the picture screen, with the branch chosen by the action set at construction.
 * 0 closes the screen, 1 toggles between the AI function panel and the back/edit controls, and 2
 * leaves only the back button showing. 3 and 4 open confirmation dialogs wired to
 * PictureDownloadCallback, and any other value shows the current file's details. The toggle is
 * driven by the AI panel's current visibility, so it keeps no state of its own.
 */
package app.callback2;

import android.view.View;

import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import dialogs.ConfirmDialog;
import app.alert.FileInfoDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * 点击事件类
 *
 */
public final class PictureClickListener2 implements View.OnClickListener {
    /**
     * Branch selector; every value above 4 or below 0 reaches the details branch.
     */
    public final int action;
    public final DsPictureAcitivity activity;

    public PictureClickListener2(DsPictureAcitivity dsPictureAcitivity, int i) {
        this.action = i;
        this.activity = dsPictureAcitivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = action;
        DsPictureAcitivity dsPictureAcitivity = activity;
        switch (i) {
            case 0:
                int i2 = DsPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsPictureAcitivity, "this$0");
                // Closes the screen directly, without any confirmation.
                dsPictureAcitivity.finish();
                return;
            case 1:
                // z stays true only when the AI panel is currently visible.
                boolean z = true;
                int i3 = DsPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsPictureAcitivity, "this$0");
                // 0 is View.VISIBLE, so GONE or INVISIBLE both count as hidden.
                if (((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().getVisibility() != 0) {
                    z = false;
                }
                // If the panel is visible, show back and edit, and hide the panel and ivLayoutGone
                // (8 is View.GONE).
                if (z) {
                    View ivBack = ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivBack;
                    Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                    ivBack.setVisibility(0);
                    View ivEdit = ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEdit;
                    Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
                    ivEdit.setVisibility(0);
                    ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(8);
                    View ivLayoutGone = ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivLayoutGone;
                    Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "ivLayoutGone");
                    ivLayoutGone.setVisibility(8);
                    return;
                }
                // If the panel is hidden, do the reverse: hide back and edit, and show the panel
                // and ivLayoutGone.
                View ivBack2 = ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack2, "ivBack");
                ivBack2.setVisibility(8);
                View ivEdit2 = ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit2, "ivEdit");
                ivEdit2.setVisibility(8);
                ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(0);
                View ivLayoutGone2 = ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone2, "ivLayoutGone");
                ivLayoutGone2.setVisibility(0);
                return;
            case 2:
                int i4 = DsPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsPictureAcitivity, "this$0");
                // Unlike the toggle, this leaves only ivBack visible and hides edit, the AI panel
                // and ivLayoutGone.
                View ivBack3 = ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack3, "ivBack");
                ivBack3.setVisibility(0);
                View ivEdit3 = ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit3, "ivEdit");
                ivEdit3.setVisibility(8);
                ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(8);
                View ivLayoutGone3 = ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone3, "ivLayoutGone");
                ivLayoutGone3.setVisibility(8);
                return;
            case 3:
                int i5 = DsPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsPictureAcitivity, "this$0");
                com.blankj.utilcode.util.LogUtils.i("sadgfdshdgngngfn");
                // With action 0, confirming the dialog starts a download of the current picture.
                PictureDownloadCallback cb = new PictureDownloadCallback(dsPictureAcitivity, 0);
                new ConfirmDialog(dsPictureAcitivity, cb, 1).show();
                return;
            case 4:
                int i6 = DsPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsPictureAcitivity, "this$0");
                // With action 1, confirming the dialog launches deletion of the current picture.
                PictureDownloadCallback cb2 = new PictureDownloadCallback(dsPictureAcitivity, 1);
                new ConfirmDialog(dsPictureAcitivity, cb2, 0).show();
                return;
            default:
                int i7 = DsPictureAcitivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dsPictureAcitivity, "this$0");
                M2VideoBean.LIST.ALLFile allFile = dsPictureAcitivity.currentFile;
                // Throws if no current file is set.
                Intrinsics.checkNotNull(allFile);
                new FileInfoDialog(dsPictureAcitivity, allFile).show();
                return;
        }
    }
}
