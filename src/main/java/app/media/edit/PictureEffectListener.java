/*
 * Click listener for two function buttons of the local picture editor. Each branch selects its
 * function in mGalvoLixFunctionLayout and stores the same number in selectedIndex. It then
 * moves the getIsbBaoGuang bar to that function's value from galvoLixParams and shows a top
 * toast. Action 0 picks function 4 with ruihua, and any other code picks function 0 with
 * ev.
 */
package app.media.edit;

import com.lorvalin.mic.R;
import android.view.View;

import app.media.ToastUtil;

import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;

import java.util.Objects;

public final  class PictureEffectListener implements View.OnClickListener {

    public final MXLocalPictureAcitivity activity;
    public final int action;

    public PictureEffectListener(MXLocalPictureAcitivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MXLocalPictureAcitivity activity = this.activity;
                activity.getBinding().mGalvoLixFunctionLayout.selectFunction(4);
                activity.selectedIndex = 4;//索引
                // galvoLixParams must be loaded before the click. If it is null,
                // requireNonNull throws after the layout and selectedIndex have already changed.
                activity.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(Objects.requireNonNull(activity.galvoLixParams).ruihua);
                ToastUtil.showTopToast(activity, activity.getString(R.string.setting_camera_ruihua));
                break;
            }

            default: {
                MXLocalPictureAcitivity activity = this.activity;
                activity.getBinding().mGalvoLixFunctionLayout.selectFunction(0);
                activity.selectedIndex = 0;//索引
                activity.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(Objects.requireNonNull(activity.galvoLixParams).ev);
                ToastUtil.showTopToast(activity, activity.getString(R.string.setting_camera_exposure));
                break;
            }

        }
    }

}
