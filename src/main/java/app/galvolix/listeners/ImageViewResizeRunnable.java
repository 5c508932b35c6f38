/*
 * Runnable posted to the digital-camera picture page that shrinks its edit canvases, with the
 * branch chosen by the constructor int. Mode 0 sets ivEditPic and ivEditPic2 to 1 dp by 1 dp. Any
 * other value does the same, but after each canvas it also passes a three-item array to i_2.b and
 * calls that canvas's refresh(). PreviewTouchListener posts mode 1 on a press, which reaches the
 * default branch. Because it is posted to a view, it runs on the UI thread after the current
 * event.
 */
package app.galvolix.listeners;

import android.view.ViewGroup;

import app.media.DensityUtils;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 and the default branch differ only in the logging and refresh steps, so a change to the
 * target size must be made in both.
 */
public final class ImageViewResizeRunnable implements Runnable {

    // 注释：标识类型
    public final int switching_field;
    // 注释：所属的DigitalCamerapLocalPictureAcitivity
    public final DigitalCamerapLocalPictureAcitivity activity;

    public ImageViewResizeRunnable(DigitalCamerapLocalPictureAcitivity activityType, int pageType) {
        // 注释：赋值标识类型
        switching_field = pageType;
        // 注释：赋值activity
        activity = activityType;
    }

    @Override
    public final void run() {
        switch (switching_field) {
            case 0: {
                // 注释：引用activity
                AppActivity host = activity;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                // 注释：重新设置编辑图的宽高
                ViewGroup.LayoutParams layoutParams = ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic.getLayoutParams();
                // The params object is edited in place and then handed back through
                // setLayoutParams, which requests a layout; editing the fields alone would not
                // resize the view on screen.
                Intrinsics.checkNotNullExpressionValue(layoutParams, "binding.ivEditPic.getLayoutParams()");
                // Width and height both get the same 1 dp value converted by DensityUtils, leaving
                // the canvas a one-dp square.
                layoutParams.width = DensityUtils.dpToPx(1);
                layoutParams.height = DensityUtils.dpToPx(1);
                ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic.setLayoutParams(layoutParams);
                // 注释：重新设置编辑图的宽高
                ViewGroup.LayoutParams layoutParams1 = ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams1, "binding.ivEditPic2.getLayoutParams()");
                layoutParams1.width = DensityUtils.dpToPx(1);
                layoutParams1.height = DensityUtils.dpToPx(1);
                ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic2.setLayoutParams(layoutParams1);
                break;
            }
            default: {
                // 注释：引用activity
                DigitalCamerapLocalPictureAcitivity host = activity;
                int i = DigitalCamerapLocalPictureAcitivity.DEFAULT_POSITION;
                // 注释：重新设置编辑图的宽高
                ViewGroup.LayoutParams layoutParams = ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic.getLayoutParams();
                // refresh() follows setLayoutParams directly, before the requested layout pass has
                // run, so the canvas still has its old measured size when it refreshes.
                Intrinsics.checkNotNullExpressionValue(layoutParams, "binding.ivEditPic.getLayoutParams()");
                layoutParams.width = DensityUtils.dpToPx(1);
                layoutParams.height = DensityUtils.dpToPx(1);
                ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic.setLayoutParams(layoutParams);

                // The array holds a fixed label, whether host.cachedBitmap is set, and ivBack's
                // measured width, which is 0 until ivBack has been through a measure pass.
                Object[] firstArgs = new Object[3];
                firstArgs[0] = "突突突突突";
                firstArgs[1] = Boolean.valueOf(host.cachedBitmap != null);
                firstArgs[2] = Integer.valueOf(((ActivityGalvolixPictureBinding) host.getBinding()).ivBack.getMeasuredWidth());
                com.blankj.utilcode.util.LogUtils.i(firstArgs);
                ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic.refresh();

                // 注释：重新设置编辑图的宽高
                ViewGroup.LayoutParams layoutParams1 = ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams1, "binding.ivEditPic2.getLayoutParams()");
                layoutParams1.width = DensityUtils.dpToPx(1);
                layoutParams1.height = DensityUtils.dpToPx(1);
                ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic2.setLayoutParams(layoutParams1);

                // The same three values are logged again, now after ivEditPic2's params were
                // replaced.
                Object[] secondArgs = new Object[3];
                secondArgs[0] = "突突突突突";
                secondArgs[1] = Boolean.valueOf(host.cachedBitmap != null);
                secondArgs[2] = Integer.valueOf(((ActivityGalvolixPictureBinding) host.getBinding()).ivBack.getMeasuredWidth());
                com.blankj.utilcode.util.LogUtils.i(secondArgs);
                ((ActivityGalvolixPictureBinding) host.getBinding()).ivEditPic2.refresh();
                break;
            }
        }
    }
}
