/*
 * One listener type for title-bar buttons across several screens, where the action code chooses
 * both the class that target is cast to and the effect. It can close one of three activities or
 * switch the local picture editor to function 2. It can also open a delete confirmation from the
 * video album fragment, and for every other code it passes the click to TitleBar.handleBackClick.
 */
package app.media.edit;

import com.lorvalin.mic.R;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback.DeleteConfirmDialog;
import app.callback3.ActionResultCallback;
import app.media.ToastUtil;

import com.lorvalin.mic.ui.mx.activity.MXHelpActivity;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;
import com.lorvalin.mic.util.TitleBar;

import java.util.Objects;

public final class TitleBarClickListener implements View.OnClickListener {

    public final Object target;
    public final int action;

    public TitleBarClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MXHelpActivity activity = (MXHelpActivity) this.target;
                activity.finish();
                break;
            }

            case 1: {
                MXLocalPictureAcitivity activity = (MXLocalPictureAcitivity) this.target;
                // The layout selection and selectedIndex are both set to 2, so the layout and the
                // activity agree on the active function. The bar is then moved to the stored
                // bagLightHei value, which needs galvoLixParams to be non-null.
                activity.getBinding().mGalvoLixFunctionLayout.selectFunction(2);
                activity.selectedIndex = 2;//索引，
                activity.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(Objects.requireNonNull(activity.galvoLixParams).ganguang);
                ToastUtil.showTopToast(activity, activity.getString(R.string.galvolix_liangdu));
                break;
            }

            case 2: {
                MXPictureAcitivity activity = (MXPictureAcitivity) this.target;
                activity.finish();
                break;
            }

            case 3: {
                MxLocalVideoAcitivity activity = (MxLocalVideoAcitivity) this.target;
                activity.finish();
                break;
            }

            case 4: {
                MXAlbumVideoFragment fragment = (MXAlbumVideoFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                // requireActivity throws when the fragment is detached. The delete dialog carries
                // an ActionResultCallback built from the fragment and code 11.
                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(activity, new ActionResultCallback(fragment, 11));
                deleteConfirmDialog.show();
                break;
            }

            default: {
                TitleBar titleBar = (TitleBar) this.target;
                TitleBar.handleBackClick(titleBar, view);
                break;
            }

        }
    }
}
