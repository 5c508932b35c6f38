/*
 * One click listener shared by several album screens; mode decides how target is cast and what a
 * click does. Mode 0 opens MXAlbumIntentActivity from a MxDeviceActivity. Mode 1 shows a
 * DeleteConfirmDialog from a MXAlbumPhotoFragment, and mode 2 shows a DownloadConfirmDialog from a
 * MXAlbumPhotoLocalFragment. Every other mode toggles select mode on a MXAlbumVideoFragment.
 */
package app.media.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.ui.mx.activity.MXAlbumIntentActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;

import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback3.ActionResultCallback;
import app.callback3.ActivityResultHandler;
import app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * 相册相关按钮点击监听
 *
 */
public final class AlbumOptionClickListener implements View.OnClickListener {

    /**
     * Must match target's runtime type. A mismatch, such as mode 1 with a MxDeviceActivity, throws
     * ClassCastException at the cast when clicked.
     */
    public final int mode;
    /**
     * Kept as Object so one class can serve all four screens. It is cast on every click, not in
     * the constructor.
     */
    public final Object target;

    public AlbumOptionClickListener(Object obj,int mode){
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch(mode){
            case 0:{
                MxDeviceActivity mxDeviceActivity = (MxDeviceActivity) target;
                // A null target passes the cast unchanged, so this check is the first to see it.
                Intrinsics.checkNotNullParameter(mxDeviceActivity, "this$0");
                Boolean isOutSide = true;
                Intent createIntent = IntentHelper.newIntent(mxDeviceActivity, MXAlbumIntentActivity.class);
                createIntent.putExtras(new Bundle());
                // appMode is sent as the string "0" and isOutSide as a boxed Boolean true. The
                // empty Bundle is added before both extras.
                createIntent.putExtra("appMode", "0");
                createIntent.putExtra("isOutSide", isOutSide);
                mxDeviceActivity.startActivity(createIntent);
                break;
            }
            case 1:{
                MXAlbumPhotoFragment mXAlbumPhotoFragment = (MXAlbumPhotoFragment) target;
                Intrinsics.checkNotNullParameter(mXAlbumPhotoFragment, "this$0");
                FragmentActivity requireActivity = mXAlbumPhotoFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The handler is built with the fragment and 8. The dialog is attached to the
                // fragment's host activity, not to the fragment.
                ActivityResultHandler activityResultHandler =  new ActivityResultHandler(mXAlbumPhotoFragment, 8);
                DeleteConfirmDialog deleteConfirmDialog =  new DeleteConfirmDialog(requireActivity, activityResultHandler);
                deleteConfirmDialog.show();
                break;
            }
            case 2:{
                MXAlbumPhotoLocalFragment mXAlbumPhotoFragmentLocal = (MXAlbumPhotoLocalFragment) target;
                int localRequestCode = MXAlbumPhotoLocalFragment.REQUEST_CODE_STORAGE;
                Intrinsics.checkNotNullParameter(mXAlbumPhotoFragmentLocal, "this$0");
                FragmentActivity requireActivity2 = mXAlbumPhotoFragmentLocal.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                // Same pattern as mode 1, but with an ActionResultCallback built with 10 and a
                // download dialog in place of a delete dialog.
                ActionResultCallback actionResultCallback = new ActionResultCallback(mXAlbumPhotoFragmentLocal,10);
                DownloadConfirmDialog downloadConfirmDialog =  new DownloadConfirmDialog(requireActivity2, actionResultCallback);
                downloadConfirmDialog.show();
                break;
            }
            // Any mode other than 0, 1 or 2 lands here, so target must be a MXAlbumVideoFragment.
            default:{
                MXAlbumVideoFragment mXAlbumVideoFragment = (MXAlbumVideoFragment) target;
                int videoRequestCode = MXAlbumVideoFragment.REQUEST_CODE_STORAGE;
                Intrinsics.checkNotNullParameter(mXAlbumVideoFragment, "this$0");
                // selectMode is read after the toggle. If it is now on, tvSelectNum shows
                // common_select_number formatted with 0; if off, it shows common_cancel.
                mXAlbumVideoFragment.toggleSelectMode();
                ((FragmentDsPhotoBinding) mXAlbumVideoFragment.binding).tvSelectNum.setText(mXAlbumVideoFragment.selectMode ? mXAlbumVideoFragment.getString(R.string.common_select_number, 0) : mXAlbumVideoFragment.getString(R.string.common_cancel));
                break;
            }
        }
    }
}
