/*
 * Click handler that either saves the edited picture or opens the whitening tab, chosen by the
 * constructor int. Mode 0 saves ivEditPic2 into the app_name/GalvoLix folder and finishes the
 * page. Any other value switches to page 3, stores 3 in pageIndex, loads the shared slider from
 * editConfig.duibi and shows a top toast.
 */
package app.galvolix.listeners;

import android.view.View;

import app.callback2.PlaybackListener;
import app.media.ToastUtil;

import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;

import com.lorvalin.mic.R;

/**
 * 保存相机本地图片的监听事件
 */
public final class SavePictureClickListener implements View.OnClickListener {

    public final int switching_field;
    public final DigitalCamerapLocalPictureAcitivity activity;

    public SavePictureClickListener(DigitalCamerapLocalPictureAcitivity host, int pageType) {
        switching_field = pageType;
        activity = host;
    }

    @Override
    public final void onClick(View view) {
        switch (switching_field) {
            case 0: {
                DigitalCamerapLocalPictureAcitivity host = activity;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                // The name is the current epoch milliseconds plus ".jpg", so two saves in the same
                // millisecond get the same name.
                String fileName = System.currentTimeMillis() + ".jpg";
                // 保存图片并退出
                ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic2.save(host.getString(R.string.app_name) + "/GalvoLix", fileName, new PlaybackListener(host));
                // finish() runs straight after save() returns. Any result of the save reaches the
                // app only through the PlaybackListener built on host.
                host.finish();
                break;
            }
            default: {
                DigitalCamerapLocalPictureAcitivity host = activity;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(3);

                host.pageIndex = 3;

                // 将滚动条设置为该页面当前的值
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress((float) host.editConfig.duibi);

                // 提示
                ToastUtil.showTopToast(host, host.getString(R.string.setting_camera_duibi));
                break;
            }
        }
    }
}
