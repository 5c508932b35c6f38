/*
 * Click listener for two more function buttons of the local picture editor, using the same steps
 * as the other function buttons: select the function in the layout, write the same index to
 * selectedIndex, set the getIsbBaoGuang bar from galvoLixParams, then toast. Action 0 picks
 * function 5 with qingShuShenBai, and any other code picks function 1 with bagLight.
 */
package app.media.edit;

import com.lorvalin.mic.R;
import android.view.View;

import app.media.ToastUtil;

import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;

import java.util.Objects;

public final  class PictureEffectLevelListener implements View.OnClickListener {

    public final MXLocalPictureAcitivity activity;
    public final int action;

    public PictureEffectLevelListener(MXLocalPictureAcitivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MXLocalPictureAcitivity activity = this.activity;
                activity.getBinding().mGalvoLixFunctionLayout.selectFunction(5);
                activity.selectedIndex = 5;//索引
                // The bar takes the stored value for this same function, so selectedIndex and the
                // bar refer to one entry. A null galvoLixParams throws at this point, after
                // the selection and index have been changed.
                activity.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(Objects.requireNonNull(activity.galvoLixParams).baohedu);
                ToastUtil.showTopToast(activity, activity.getString(R.string.setting_camera_baohe));
                break;
            }

            default: {
                MXLocalPictureAcitivity activity = this.activity;
                activity.getBinding().mGalvoLixFunctionLayout.selectFunction(1);
                activity.selectedIndex = 1;//索引
                activity.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(Objects.requireNonNull(activity.galvoLixParams).wb);
                ToastUtil.showTopToast(activity, activity.getString(R.string.setting_camera_baipingheng));
                break;
            }

        }
    }

}
