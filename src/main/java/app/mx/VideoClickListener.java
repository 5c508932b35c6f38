/*
 * Routes clicks on the video screen by an action code fixed at construction, so one listener class
 * serves several buttons. Action 0 closes the activity. Action 1 opens a TipDialog whose result
 * goes to VideoResultHandler action 0, the delete path. Action 2 opens a ConfirmDialog whose
 * result goes to VideoResultHandler action 1, the download path. Any other value shows the current
 * file's details in a VideoInfoDialog.
 */
package app.mx;

import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
import app.lambda.TipDialog;
import app.alert.FileInfoDialog;
import dialogs.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {

    /**
     * Set by whoever builds the listener; every value above 2 falls through to the details branch.
     */
    public final int action;
    public final MXVideoActivity activity;

    public VideoClickListener(MXVideoActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MXVideoActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each string resource is read and null-checked before the dialog is built, and
                // TipDialog receives all four by position.
                String string = activity.getString(R.string.tip_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = activity.getString(R.string.tip_del);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = activity.getString(R.string.galvolix_service_cancel);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = activity.getString(R.string.DS_guide_video_del);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // The handler is built with action 0, so confirming this dialog sends the delete
                // request for the current file.
                new TipDialog(activity, string, string2, string3, string4, new VideoResultHandler(activity, 0)).show();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Action 1 makes a confirmed dialog start the download screen instead of deleting.
                VideoResultHandler handler = new VideoResultHandler(activity, 1);
                new ConfirmDialog(activity, handler , 1 ).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                M2VideoBean.LIST.ALLFile allFile = activity.currentFile;
                // Fails before the dialog is created if no file is current.
                Intrinsics.checkNotNull(allFile);
                new FileInfoDialog(activity, allFile).show();
                return;
        }
    }
}
