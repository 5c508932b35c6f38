/*
 * Action 0 closes the local picture editor. Any other code switches the editor to function 6: it
 * stores 6 in selectedIndex, moves the getIsbBaoGuang bar to galvoLixParams.bagLightHappy and
 * shows a top toast.
 */
package app.media.edit;

import com.lorvalin.mic.R;
import android.app.Activity;
import android.view.View;

import app.media.ToastUtil;

import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;

import java.util.Objects;

public final  class PictureCloseListener implements View.OnClickListener {

    public final MXLocalPictureAcitivity activity;
    public final int action;

    public PictureCloseListener(MXLocalPictureAcitivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Activity activity = this.activity;
                activity.finish();
                break;
            }

            default: {
                MXLocalPictureAcitivity activity = this.activity;
                activity.getBinding().mGalvoLixFunctionLayout.selectFunction(6);
                activity.selectedIndex = 6;//索引
                // The bar starts from the value held in galvoLixParams for function 6, rather
                // than staying where the previous function left it.
                activity.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(Objects.requireNonNull(activity.galvoLixParams).seiCai);
                ToastUtil.showTopToast(activity, activity.getString(R.string.galvolix_secai));
                break;
            }

        }
    }

}
