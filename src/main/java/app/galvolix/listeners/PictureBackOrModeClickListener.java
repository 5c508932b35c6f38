/*
 * Click handler serving either the back button or the mode tab of the local picture page, chosen
 * by the constructor int. Mode 0 simply finishes the activity. Any other value switches the
 * function layout to page 6, records 6 in pageIndex, loads the shared slider from editConfig.seiCai
 * and shows a top toast.
 */
package app.galvolix.listeners;

import com.lorvalin.mic.R;
import android.app.Activity;
import android.view.View;

import app.media.ToastUtil;

import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;

/**
 * 相机本地图片页面返回与功能tab的点击事件
 */
public final class PictureBackOrModeClickListener implements View.OnClickListener {

    /**
     * 0 means back; every other value means the mode tab.
     */
    public final int switching_field;
    public final DigitalCamerapLocalPictureAcitivity activity;

    public PictureBackOrModeClickListener(DigitalCamerapLocalPictureAcitivity host, int pageType) {
        switching_field = pageType;
        activity = host;
    }

    @Override
    public final void onClick(View view) {
        switch (switching_field) {
            case 0: {
                // Only finish() is needed here, so the host is held as a plain Activity.
                Activity host = activity;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                // 退出
                host.finish();
                break;
            }
            default: {
                DigitalCamerapLocalPictureAcitivity host = activity;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.updateModeSelection(6);

                host.pageIndex = 6;

                // 将滚动条设置为该页面当前的值
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress((float) host.editConfig.seiCai);
                // 提示
                ToastUtil.showTopToast(host, host.getString(R.string.galvolix_secai));
                break;
            }
        }
    }
}
