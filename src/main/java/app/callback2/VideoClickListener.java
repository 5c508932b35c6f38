/*
 * Handles clicks on the DsVideoActivity screen, the variant picking one of four actions: closing
 * the activity, asking before a delete, opening a confirm dialog, or showing details of the
 * current file. The two dialogs that lead to further action report back through
 * DsVideoResultCallback, variant 0 for the delete prompt and 1 for the confirm dialog.
 */
package app.callback2;

import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import app.lambda.TipDialog;
import app.alert.FileInfoDialog;
import dialogs.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for {@link DsVideoActivity}: close, delete prompt, confirm dialog
 * or file info, selected by {@code variant}.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final int variant;
    public final DsVideoActivity activity;

    public VideoClickListener(DsVideoActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        DsVideoActivity this$0 = this.activity;
        switch (i) {
            case 0: {
                int position = DsVideoActivity.initialPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // This code sets no result before finishing.
                this$0.finish();
                return;
            }
            case 1: {
                int position2 = DsVideoActivity.initialPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The strings are loaded from resources on each click rather than cached, so they
                // follow the configuration in force at that moment.
                String tipTitle = this$0.getString(R.string.tip_title);
                Intrinsics.checkNotNullExpressionValue(tipTitle, "getString(...)");
                String tipDel = this$0.getString(R.string.tip_del);
                Intrinsics.checkNotNullExpressionValue(tipDel, "getString(...)");
                String cancel = this$0.getString(R.string.galvolix_service_cancel);
                Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
                String videoTitle = this$0.getString(R.string.DS_guide_video_del);
                Intrinsics.checkNotNullExpressionValue(videoTitle, "getString(...)");
                new TipDialog(this$0, tipTitle, tipDel, cancel, videoTitle, new DsVideoResultCallback(this$0, 0)).show();
                return;
            }
            case 2: {
                int position3 = DsVideoActivity.initialPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                new ConfirmDialog(this$0, new DsVideoResultCallback(this$0, 1), 1).show();
                return;
            }
            default: {
                int position4 = DsVideoActivity.initialPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // currentFile is read when the button is clicked, so the dialog describes
                // whichever file the activity holds then, not the one held when the listener was
                // created.
                M2VideoBean.LIST.ALLFile aLLFile = this$0.currentFile;
                Intrinsics.checkNotNull(aLLFile);
                new FileInfoDialog(this$0, aLLFile).show();
                return;
            }
        }
    }
}
