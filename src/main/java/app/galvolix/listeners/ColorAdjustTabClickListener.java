/*
 * Click handler shared by two tabs of the picture-edit function bar, chosen by the constructor
 * int. Each branch switches mGalvoLixFunctionLayout to one page and stores that page in
 * host.pageIndex. It then loads the shared slider with the saved editConfig value for that
 * adjustment and shows a top toast. Mode 0 goes to page 4 with ruihua; any other value goes to
 * page 0 with ev.
 */
package app.galvolix.listeners;

import com.lorvalin.mic.R;
import android.view.View;

import app.media.ToastUtil;

import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;

/**
 * 相机本地图片的颜色调整页面tab的点击事件
 */
public final class ColorAdjustTabClickListener implements View.OnClickListener {

    /**
     * 0 selects the saturation tab; every other value selects the brightness tab.
     */
    public final int switching_field;
    public final DigitalCamerapLocalPictureAcitivity activity;

    public ColorAdjustTabClickListener(DigitalCamerapLocalPictureAcitivity host, int pageType) {
        switching_field = pageType;
        activity = host;
    }

    @Override
    public final void onClick(View view) {
        switch (switching_field) {
            case 0: {
                // The same slider from getIsbBaoGuang serves every page, so it is reset from
                // editConfig here. Without that, it would keep showing the previous page's value.
                DigitalCamerapLocalPictureAcitivity host = activity;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(4);
                // 设置当前页码
                host.pageIndex = 4;

                // 将滚动条设置为该页面当前的值
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress((float) host.editConfig.ruihua);

                // 提示
                ToastUtil.showTopToast(host, host.getString(R.string.setting_camera_ruihua));
                break;
            }
            default: {
                DigitalCamerapLocalPictureAcitivity host = activity;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(0);
                // 设置当前页码
                host.pageIndex = 0;

                // 将滚动条设置为该页面当前的值
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress((float) host.editConfig.ev);

                // 提示
                ToastUtil.showTopToast(host, host.getString(R.string.setting_camera_exposure));
                break;
            }
        }
    }
}
