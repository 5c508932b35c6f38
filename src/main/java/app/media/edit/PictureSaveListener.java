/*
 * Action 0 saves the edited picture and then closes the local picture editor. Any other code
 * selects function 3 with the fanTiao value, using the same select, index, bar and toast steps as
 * the other function buttons.
 */
package app.media.edit;

import android.view.View;

import app.callback2.CallbackDispatcher;
import app.media.ToastUtil;

import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;

import java.util.Objects;

import com.lorvalin.mic.R;

public final  class PictureSaveListener implements View.OnClickListener {

    public final MXLocalPictureAcitivity activity;
    public final int action;

    public PictureSaveListener(MXLocalPictureAcitivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MXLocalPictureAcitivity activity = this.activity;
                // The file name is the current time in milliseconds plus ".jpg", so a time of
                // 1234567 ms gives 1234567.jpg and saves made at different milliseconds get
                // different names. The folder is the app_name string from the imported autosize R
                // class followed by "/DS".
                String fileName = System.currentTimeMillis() + ".jpg";
                activity.getBinding().ivEditPic2.saveImage(activity.getString(R.string.app_name) + "/DS", fileName, new CallbackDispatcher(activity, 4));
                activity.finish();
                break;
            }

            default: {
                MXLocalPictureAcitivity activity = this.activity;
                activity.getBinding().mGalvoLixFunctionLayout.selectFunction(3);
                activity.selectedIndex = 3;//索引
                activity.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(Objects.requireNonNull(activity.galvoLixParams).duibi);
                ToastUtil.showTopToast(activity, activity.getString(R.string.setting_camera_duibi));
                break;
            }

        }
    }

}
