/*
 * Routes one click to a page-specific action. The action code is fixed at construction, and target
 * holds the screen or widget that the action works on. Each branch casts target to the one type it
 * expects, so the code and the target must be built as a matching pair; a mismatch throws
 * ClassCastException on the click, not in the constructor. Some branches close their activity,
 * some open a file-info or delete-confirm dialog, one toggles the AI panel, and unknown codes go
 * to the TitleBar handler.
 */
package app.tw2.listener;

import android.view.View;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;
import com.lorvalin.mic.ui.mx.activity.MXAlbumActivity;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment;
import com.lorvalin.mic.util.TitleBar;

import java.util.Objects;

import app.alert.FileInfoDialog;
import app.callback.DeleteConfirmDialog;

/**
 * 通用点击事件处理类，按 action 分发到对应页面。
 */
public final class ViewClickHandler implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Values 0 to 6 have their own branch, and every other value
     * falls to the TitleBar default.
     */
    public final int action;
    /**
     * Untyped so that one class can serve many screens. Its runtime type must be the one that the
     * branch for action casts to.
     */
    public final Object target;

    public ViewClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                TW2PictureAcitivity activity = (TW2PictureAcitivity) target;
                // requireNonNull makes a click with no current file throw NullPointerException
                // instead of opening a dialog with nothing to show.
                M2VideoBean.LIST.ALLFile file = Objects.requireNonNull(activity.currentFile);
                FileInfoDialog fileInfoDialog = new FileInfoDialog(activity, file);
                fileInfoDialog.show();
                break;
            }
            case 1: {
                TW2VideoActivity activity = (TW2VideoActivity) target;
                activity.finish();
                break;
            }
            case 2: {
                MXAlbumActivity activity = (MXAlbumActivity) target;
                activity.finish();
                break;
            }
            case 3: {
                MXPictureAcitivity activity = (MXPictureAcitivity) target;
                // The AI layout's visibility is the toggle state. When it is shown, it and
                // ivLayoutGone are hidden and back and edit are restored; otherwise the reverse
                // happens. The two groups are therefore always opposite after a click.
                if (activity.getBinding().mGalvoLixFunctionLayout.getLayoutAI().getVisibility() == View.VISIBLE) {
                    activity.getBinding().ivBack.setVisibility(View.VISIBLE);
                    activity.getBinding().ivEdit.setVisibility(View.VISIBLE);
                    activity.getBinding().mGalvoLixFunctionLayout.getLayoutAI().setVisibility(View.GONE);
                    activity.getBinding().ivLayoutGone.setVisibility(View.GONE);
                } else {
                    activity.getBinding().ivBack.setVisibility(View.GONE);
                    activity.getBinding().ivEdit.setVisibility(View.GONE);
                    activity.getBinding().mGalvoLixFunctionLayout.getLayoutAI().setVisibility(View.VISIBLE);
                    activity.getBinding().ivLayoutGone.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 4: {
                MXVideoActivity activity = (MXVideoActivity) target;
                activity.finish();
                break;
            }
            case 5: {
                MxDeviceActivity activity = (MxDeviceActivity) target;
                activity.finish();
                break;
            }
            case 6: {
                MXAlbumVideoLocalFragment fragment = (MXAlbumVideoLocalFragment) target;
                // The confirmation result is handed to a GpCamResultDispatcher built from the
                // fragment and code 12. The activity from requireActivity only hosts the dialog.
                new DeleteConfirmDialog(fragment.requireActivity(), new GpCamResultDispatcher(fragment, 12)).show();
                break;
            }
            default: {
                // Any action outside 0 to 6, negatives included, lands here, so target must be a
                // TitleBar. The click goes to the bar's right image, whose handler tells its listener.
                ((TitleBar) target).getIvRight().performClick();
                break;
            }
        }
    }

}
