/*
 * Serves two results of the local picture page, picked by the int given at construction. Mode 0
 * treats the result as a delete outcome: it sends a delete event carrying the activity's fileInfo
 * on the local picture-list channel of LiveDataBus, then closes the page. Any other mode takes the
 * page out of its edit state: it clears both edit canvases, hides the edit frame, the AI layout,
 * btnYuanTu and btnSave, and brings back ivBack, ivEdit, rgLayout and photoView. It also
 * re-enables PhotoView scrolling and loads cachedBitmap into both canvases again. Every step works
 * through the host activity's binding.
 */
package app.galvolix.listeners;


import app.event.LiveEventBus;
import android.view.View;

import app.callback.ResultCallback;

import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;


import kotlin.jvm.internal.Intrinsics;

/**
 * 相机本地图片页面的结果回调
 */
public final class GalvoLixPictureResultCallback implements ResultCallback {

    /**
     * 0 selects the delete branch; every other value selects the edit-reset branch.
     */
    public final int switching_field;
    public final DigitalCamerapLocalPictureAcitivity activity;

    public GalvoLixPictureResultCallback(DigitalCamerapLocalPictureAcitivity host, int pageType) {
        switching_field = pageType;
        activity = host;
    }

    @Override
    public final void onResult(Object obj) {
        switch (switching_field) {
            case 0: {
                // The event is posted before finish(), so it is built from host.fileInfo while the
                // page still holds it.
                DigitalCamerapLocalPictureAcitivity host = activity;
                Boolean isDelDevice = (Boolean) obj;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                // 更新数据
                LiveEventBus.get("galvolix_device_piclist_local").postValue(new CommonEvent("galvolix_pic_delete2_local", host.fileInfo));
                // 直接关闭页面
                host.finish();
                break;
            }
            default: {
                DigitalCamerapLocalPictureAcitivity host = activity;
                // This cast accepts only null; any non-null result object would throw
                // ClassCastException.
                Void result = (Void) obj;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic.clear();
                ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic2.clear();
                // 隐藏显示图片框框
                View layoutFrame = ((ActivityGalvolixPictureBinding) host.getBinding()).layoutFrame;
                Intrinsics.checkNotNullExpressionValue(layoutFrame, "binding.layoutFrame");
                // Hiding layoutFrame while ivBack and ivEdit come back puts the page into its
                // plain viewing layout.
                layoutFrame.setVisibility(View.GONE);
                // 显示返回和编辑按钮
                View ivBack = ((ActivityGalvolixPictureBinding) host.getBinding()).ivBack;
                Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
                ivBack.setVisibility(View.VISIBLE);
                View ivEdit = ((ActivityGalvolixPictureBinding) host.getBinding()).ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "binding.ivEdit");
                ivEdit.setVisibility(View.VISIBLE);
                // 隐藏AI按钮布局
                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getLayoutAI().setVisibility(View.GONE);

                View ivLayoutGone = ((ActivityGalvolixPictureBinding) host.getBinding()).ivLayoutGone;
                Intrinsics.checkNotNullExpressionValue(ivLayoutGone, "binding.ivLayoutGone");
                ivLayoutGone.setVisibility(View.GONE);

                // 放开PhotoView滑动手势
                ((ActivityGalvolixPictureBinding) host.getBinding()).photoView.setNoScroll(false);

                // rgLayout is shown again while btnYuanTu and btnSave are hidden. photoView is
                // then made visible, so the picture itself is what remains on screen.
                View rgLayout = ((ActivityGalvolixPictureBinding) host.getBinding()).rgLayout;
                Intrinsics.checkNotNullExpressionValue(rgLayout, "binding.rgLayout");
                rgLayout.setVisibility(View.VISIBLE);
                View btnYuanTu = ((ActivityGalvolixPictureBinding) host.getBinding()).btnYuanTu;
                Intrinsics.checkNotNullExpressionValue(btnYuanTu, "binding.btnYuanTu");
                btnYuanTu.setVisibility(View.GONE);
                View btnSave = ((ActivityGalvolixPictureBinding) host.getBinding()).btnSave;
                Intrinsics.checkNotNullExpressionValue(btnSave, "binding.btnSave");
                btnSave.setVisibility(View.GONE);

                View photoView = ((ActivityGalvolixPictureBinding) host.getBinding()).photoView;
                Intrinsics.checkNotNullExpressionValue(photoView, "binding.photoView");
                photoView.setVisibility(View.VISIBLE);

                ((ActivityGalvolixPictureBinding) host.getBinding()).mGalvoLixFunctionLayout.getBtnQuWu().setSelected(false);

                // 重新设置编辑图片
                ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic.post(new ActionDispatchRunnable(host, 3));
                ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic.setImage(host.cachedBitmap);
                ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic2.setImage(host.cachedBitmap);

                // The runnable posted to ivEditPic does not run inside this method. When this is
                // called on the UI thread, it runs after this returns, so it sees both canvases
                // already holding cachedBitmap.
                break;
            }
        }
    }
}
