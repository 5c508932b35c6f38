/*
 * Routes one click to an album, picture, video or device screen action. The action code is fixed
 * at construction, and target holds the page it acts on. Each branch casts target to its own type,
 * so the code and target must be built as a matching pair or the click throws ClassCastException.
 * The branches show file-info dialogs, switch or fill selection, go back, start the guide, or open
 * download and delete confirmations. Those confirmations return their result through a dispatcher
 * built from the page and a number.
 */
package app.tw2.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;
import com.lorvalin.mic.ui.mx.activity.MXAlbumIntentActivity;
import com.lorvalin.mic.ui.mx.activity.MXGuideActivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;
import com.lorvalin.mic.ui.mx.adapter.MXPhotoAdapter;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;

import java.util.Objects;

import app.alert.FileInfoDialog;
import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback2.ResultDispatcher;
import app.util.IntentHelper;

/**
 * 相册相关点击事件处理类，按 action 分发到对应页面。
 */
public final class AlbumClickHandler implements View.OnClickListener {

    /**
     * Values 0 to 9 each have a branch. Every other value, negatives included, runs the default
     * branch, so target must then be an MXAlbumPhotoLocalFragment.
     */
    public final int action;
    public final Object target;

    public AlbumClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                TW2VideoActivity activity = (TW2VideoActivity) target;
                // requireNonNull makes a click with no current file throw NullPointerException
                // rather than show the dialog. Branches 6 and 8 do the same with currentFile and
                // fileInfo.
                M2VideoBean.LIST.ALLFile file = Objects.requireNonNull(activity.currentFile);
                FileInfoDialog fileInfoDialog = new FileInfoDialog(activity, file);
                fileInfoDialog.show();
                break;
            }
            case 1: {
                TW2AlbumPhotoFragment fragment = (TW2AlbumPhotoFragment) target;
                // The label is set after the toggle, so it shows the new state: turning select
                // mode on shows the select-count text with 0, and turning it off shows the choice
                // text.
                fragment.toggleSelectMode();
                fragment.getBinding().tvSelectNum.setText(
                        fragment.selectMode
                                ? fragment.getString(R.string.mx_select_num, 0)
                                : fragment.getString(R.string.choice));
                break;
            }
            case 2: {
                TW2AlbumVideoFragment fragment = (TW2AlbumVideoFragment) target;
                // The download answer goes to a ResultDispatcher built from this fragment and code
                // 9. The hosting activity only shows the dialog.
                new DownloadConfirmDialog(fragment.requireActivity(), new ResultDispatcher(fragment, 9)).show();
                break;
            }
            case 3: {
                MXAlbumIntentActivity activity = (MXAlbumIntentActivity) target;
                activity.onBackPressed();
                break;
            }
            case 4: {
                MXLocalPictureAcitivity activity = (MXLocalPictureAcitivity) target;
                // Branch 4 passes code 9 to a GpCamResultDispatcher, while branch 5 below passes
                // code 10 to a ResultDispatcher. Each dispatcher is built with its own activity.
                new DeleteConfirmDialog(activity, new GpCamResultDispatcher(activity, 9)).show();
                break;
            }
            case 5: {
                MXPictureAcitivity activity = (MXPictureAcitivity) target;
                new DeleteConfirmDialog(activity, new ResultDispatcher(activity, 10)).show();
                break;
            }
            case 6: {
                MXVideoActivity activity = (MXVideoActivity) target;
                M2VideoBean.LIST.ALLFile file = Objects.requireNonNull(activity.currentFile);
                FileInfoDialog fileInfoDialog = new FileInfoDialog(activity, file);
                // 显示对话框组件
                fileInfoDialog.show();
                break;
            }
            case 7: {
                // The device activity serves as the Context both for building the intent and for
                // starting the guide screen.
                Context ctx = (MxDeviceActivity) target;
                Intent intent = IntentHelper.createIntent(ctx, MXGuideActivity.class);
                // The fileName extra is put explicitly as a null String, so the guide receives the
                // key with no value.
                intent.putExtra("fileName", (String) null);
                ctx.startActivity(intent);
                break;
            }
            case 8: {
                MxLocalVideoAcitivity activity = (MxLocalVideoAcitivity) target;
                M2VideoBean.LIST.ALLFile file = Objects.requireNonNull(activity.fileInfo);
                FileInfoDialog fileInfoDialog = new FileInfoDialog(activity, file);
                fileInfoDialog.show();
                break;
            }
            case 9: {
                MXAlbumPhotoFragment fragment = (MXAlbumPhotoFragment) target;
                MXPhotoAdapter photoAdapter = fragment.photoAdapter;
                // With no adapter set yet, the click does nothing.
                if (photoAdapter != null) photoAdapter.setAllSelect();
                break;
            }
            default: {
                MXAlbumPhotoLocalFragment fragment = (MXAlbumPhotoLocalFragment) target;
                // Uses the same toggle-then-label order as branch 1, so turning select mode on
                // shows the count text starting at 0.
                fragment.toggleSelectMode();
                fragment.getBinding().tvSelectNum.setText(
                        fragment.selectMode ? fragment.getString(R.string.mx_select_num, 0) : fragment.getString(R.string.choice));
                break;
            }
        }
    }

}
