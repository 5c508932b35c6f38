/*
 * Routes clicks on the TW2PictureAcitivity picture screen to one of six behaviours, chosen by the
 * action code fixed at construction, so one class can serve several buttons. Codes 0 to 2 close
 * the screen or change which controls are visible through the activity's view binding. Codes 3 and
 * 4 open a ConfirmDialog whose PictureResultHandler later downloads or deletes the current file,
 * and any other code shows a VideoInfoDialog. The activity's currentFile must already be set
 * before the download, delete or info paths run.
 */
package app.events;

import android.view.View;

import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import dialogs.ConfirmDialog;
import app.alert.FileInfoDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PictureClickListener implements View.OnClickListener {
    public final TW2PictureAcitivity activity;
    /**
     * Selects the branch in onClick: 0 closes, 1 toggles, 2 hides, 3 confirms a download, 4
     * confirms a delete, and any other value, such as 5, shows file info.
     */
    public final int action;

    public PictureClickListener(TW2PictureAcitivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int closeFlag = TW2PictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            case 1:
                int toggleFlag = TW2PictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Toggles between the AI layout and the back/edit buttons
                if (((ActivityDsPictureBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().getVisibility() == View.VISIBLE) {
                    ((ActivityDsPictureBinding) this.activity.getBinding()).ivBack.setVisibility(View.VISIBLE);
                    ((ActivityDsPictureBinding) this.activity.getBinding()).ivEdit.setVisibility(View.VISIBLE);
                    ((ActivityDsPictureBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(View.GONE);
                    ((ActivityDsPictureBinding) this.activity.getBinding()).ivLayoutGone.setVisibility(View.GONE);
                    // This return stops the second block below from running and undoing the
                    // changes just made.
                    return;
                }
                ((ActivityDsPictureBinding) this.activity.getBinding()).ivBack.setVisibility(View.GONE);
                ((ActivityDsPictureBinding) this.activity.getBinding()).ivEdit.setVisibility(View.GONE);
                ((ActivityDsPictureBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(View.VISIBLE);
                ((ActivityDsPictureBinding) this.activity.getBinding()).ivLayoutGone.setVisibility(View.VISIBLE);
                return;
            // Unlike case 1, this only hides: back stays visible while edit, the AI layout and
            // ivLayoutGone are hidden. A later case 1 click then finds the AI layout gone, so it
            // shows that layout and hides back and edit.
            case 2:
                int hideFlag = TW2PictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ((ActivityDsPictureBinding) this.activity.getBinding()).ivBack.setVisibility(View.VISIBLE);
                ((ActivityDsPictureBinding) this.activity.getBinding()).ivEdit.setVisibility(View.GONE);
                ((ActivityDsPictureBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(View.GONE);
                ((ActivityDsPictureBinding) this.activity.getBinding()).ivLayoutGone.setVisibility(View.GONE);
                return;
            case 3:
                int downloadFlag = TW2PictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                com.blankj.utilcode.util.LogUtils.i("sadgfdshdgngngfn");
                // The download does not start here; it is deferred to PictureResultHandler mode 0,
                // which the dialog calls through its ResultCallback.
                new ConfirmDialog(this.activity, new PictureResultHandler(this.activity, 0), 1).show();
                return;
            case 4:
                int deleteFlag = TW2PictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Mode 1 falls into the handler's default branch, which is the delete path.
                new ConfirmDialog(this.activity, new PictureResultHandler(this.activity, 1), 0).show();
                return;
            default:
                int infoFlag = TW2PictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                TW2PictureAcitivity tw2PictureAcitivity = this.activity;
                M2VideoBean.LIST.ALLFile allFile = tw2PictureAcitivity.currentFile;
                // currentFile must be non-null here because it is passed straight to the info
                // dialog.
                Intrinsics.checkNotNull(allFile);
                new FileInfoDialog(tw2PictureAcitivity, allFile).show();
                return;
        }
    }
}
