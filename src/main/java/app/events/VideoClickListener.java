/*
 * Routes clicks on TW2VideoActivity by action: 0 closes the screen, 1 opens a TipDialog, 2 opens a
 * ConfirmDialog, and any other value shows details for the current file. Both dialogs hand their
 * result to VideoResultListener, with action 1 for the TipDialog and action 0 for the
 * ConfirmDialog, and that listener decides what runs after the user agrees.
 */
package app.events;

import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;

import app.lambda.TipDialog;
import app.alert.FileInfoDialog;
import dialogs.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {

    public final int action;
    public final TW2VideoActivity activity;

    public VideoClickListener(TW2VideoActivity tW2VideoActivity, int i) {
        this.action = i;
        this.activity = tW2VideoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int requestCode = TW2VideoActivity.requestCode;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            case 1:
                int requestCode2 = TW2VideoActivity.requestCode;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Four strings fill the TipDialog in this order: tip_title, tip_del,
                // galvolix_service_cancel, DS_guide_video_del. Each one is checked for null
                // before use.
                String string = this.activity.getString(R.string.tip_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = this.activity.getString(R.string.tip_del);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = this.activity.getString(R.string.galvolix_service_cancel);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = this.activity.getString(R.string.DS_guide_video_del);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                new TipDialog(this.activity, string, string2, string3, string4, new VideoResultListener(this.activity, 1)).show();
                return;
            case 2:
                int requestCode3 = TW2VideoActivity.requestCode;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Confirming here leads to VideoResultListener action 0, which reads currentFile
                // when the user confirms, not when the dialog opens.
                new ConfirmDialog(this.activity, new VideoResultListener(this.activity, 0), 1).show();
                return;
            default:
                int requestCode4 = TW2VideoActivity.requestCode;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // currentFile must already be set; with no file selected the null check fails
                // before any dialog is shown.
                M2VideoBean.LIST.ALLFile aLLFile = this.activity.currentFile;
                Intrinsics.checkNotNull(aLLFile);
                new FileInfoDialog(this.activity, aLLFile).show();
                return;
        }
    }
}
