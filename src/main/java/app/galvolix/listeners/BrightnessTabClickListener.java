/*
 * Click handler for two more tabs of the picture-edit function bar, chosen by the constructor int.
 * Mode 0 shows page 5 and loads the shared slider from editConfig.baohedu. Any other value
 * shows page 1 and loads it from editConfig.wb. In both cases host.pageIndex is set to the
 * page shown and a top toast appears.
 */
package app.galvolix.listeners;

import com.lorvalin.mic.R;
import android.view.View;

import app.media.ToastUtil;

import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;

/**
 * 相机本地图片功能页面tab的点击事件
 */
public final class BrightnessTabClickListener implements View.OnClickListener {

    /**
     * 0 picks the noise-reduction page; all other values pick contrast.
     */
    public final int switching_field;
    public final DigitalCamerapLocalPictureAcitivity activity;

    public BrightnessTabClickListener(DigitalCamerapLocalPictureAcitivity host, int pageType) {
        switching_field = pageType;
        activity = host;
    }

    @Override
    public final void onClick(View view) {
        switch (switching_field) {
            case 0: {
                DigitalCamerapLocalPictureAcitivity host = activity;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(5);

                // pageIndex is kept equal to the number passed to switchPage: 5 here and 1 in the
                // other branch.
                host.pageIndex = 5;

                // 将滚动条设置为该页面当前的值
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress((float) host.editConfig.baohedu);

                // 提示
                ToastUtil.showTopToast(host, host.getString(R.string.setting_camera_baohe));
                break;
            }
            // The slider is loaded after the page switch, so the stored contrast value shows
            // rather than whatever the previous page left on it.
            default: {
                DigitalCamerapLocalPictureAcitivity host = activity;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(1);

                host.pageIndex = 1;
                // 将滚动条设置为该页面当前的值
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress((float) host.editConfig.wb);

                // 提示
                ToastUtil.showTopToast(host, host.getString(R.string.setting_camera_baipingheng));
                break;
            }
        }
    }
}
