/*
 * Runs one of two resize jobs on the two editing views of MXLocalPictureAcitivity, chosen by the
 * int given to the constructor. Type 0 collapses both views to a 1 dp square. Any other type sizes
 * ivEditPic from the bitmap's aspect ratio and the measured height of layoutFrame, sizes
 * ivEditPic2 to the bitmap's pixel size, and refreshes both. As a Runnable it can be posted to run
 * after layout, which the sizing branch needs because it reads layoutFrame.getHeight().
 */
package app.media.edit;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import app.media.DensityUtils;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import kotlin.jvm.internal.Intrinsics;

public final class PictureLayoutRunnable implements Runnable {
    /**
     * 0 collapses the views; every other value takes the sizing branch.
     */
    public final int type;
    public final MXLocalPictureAcitivity v;

    public PictureLayoutRunnable(MXLocalPictureAcitivity mXLocalPictureAcitivity, int i) {
        this.type = i;
        this.v = mXLocalPictureAcitivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MXLocalPictureAcitivity mXLocalPictureAcitivity = this.v;
                Intrinsics.checkNotNullParameter(mXLocalPictureAcitivity, "this$0");
                ViewGroup.LayoutParams layoutParams = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "binding.ivEditPic.getLayoutParams()");
                // Only the layout params change here and visibility is untouched, so both views
                // stay in the layout at one dp square.
                layoutParams.width = DensityUtils.dp2px(1);
                layoutParams.height = DensityUtils.dp2px(1);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams2, "binding.ivEditPic2.getLayoutParams()");
                layoutParams2.width = DensityUtils.dp2px(1);
                layoutParams2.height = DensityUtils.dp2px(1);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams2);
                return;
            default:
                MXLocalPictureAcitivity mXLocalPictureAcitivity2 = this.v;
                Intrinsics.checkNotNullParameter(mXLocalPictureAcitivity2, "this$0");
                ViewGroup.LayoutParams layoutParams3 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity2.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams3, "binding.ivEditPic.getLayoutParams()");
                // bitmap must already be set before this branch runs, and every read of it goes
                // through Checks.checkNotNull.
                Bitmap bitmap = mXLocalPictureAcitivity2.bitmap;
                Intrinsics.checkNotNull(bitmap);
                // Ratios are tested with integer division, so near matches also pass. For example,
                // 4000x3000 gives 1000 == 1000, and 4003x3002 also gives 1000 == 1000.
                int width = bitmap.getWidth() / 4;
                Bitmap bitmap2 = mXLocalPictureAcitivity2.bitmap;
                Intrinsics.checkNotNull(bitmap2);
                // 4:3 and 16:9 pictures fill the frame height; anything else wraps its width
                if (width == bitmap2.getHeight() / 3) {
                    // Example: with layoutFrame 900 px high, 900 / 3 * 4 = 1200 px wide, and a
                    // height of -1 is MATCH_PARENT. If layoutFrame has not been measured yet, its
                    // height is 0 and the width becomes 0.
                    layoutParams3.width = (((ActivityDsPictureBinding) mXLocalPictureAcitivity2.getBinding()).layoutFrame.getHeight() / 3) * 4;
                    layoutParams3.height = -1;
                } else {
                    Bitmap bitmap3 = mXLocalPictureAcitivity2.bitmap;
                    Intrinsics.checkNotNull(bitmap3);
                    int width2 = bitmap3.getWidth() / 16;
                    Bitmap bitmap4 = mXLocalPictureAcitivity2.bitmap;
                    Intrinsics.checkNotNull(bitmap4);
                    // A 1920x1080 picture fails the 4:3 test (480 vs 360) but passes this one (120
                    // vs 120); with a 900 px frame, its width is 900 / 9 * 16 = 1600.
                    if (width2 == bitmap4.getHeight() / 9) {
                        layoutParams3.width = (((ActivityDsPictureBinding) mXLocalPictureAcitivity2.getBinding()).layoutFrame.getHeight() / 9) * 16;
                        layoutParams3.height = -1;
                    } else {
                        // -2 is WRAP_CONTENT, so the view takes its width from its content while
                        // still filling the frame's height.
                        layoutParams3.width = -2;
                        layoutParams3.height = -1;
                    }
                }
                com.blankj.utilcode.util.LogUtils.dTag("得到的啊啊啊啊啊", (DensityUtils.screenWidth() / 3) * 4, DensityUtils.screenWidth(), DensityUtils.screenHeight(), ((ActivityDsPictureBinding) mXLocalPictureAcitivity2.getBinding()).ivEditPic.getWidth(), ((ActivityDsPictureBinding) mXLocalPictureAcitivity2.getBinding()).layoutFrame.getWidth(), ((ActivityDsPictureBinding) mXLocalPictureAcitivity2.getBinding()).layoutFrame.getHeight());
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity2.getBinding()).ivEditPic.setLayoutParams(layoutParams3);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity2.getBinding()).ivEditPic.refresh();
                ViewGroup.LayoutParams layoutParams4 = ((ActivityDsPictureBinding) mXLocalPictureAcitivity2.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams4, "binding.ivEditPic2.getLayoutParams()");
                Bitmap bitmap5 = mXLocalPictureAcitivity2.bitmap;
                Intrinsics.checkNotNull(bitmap5);
                // ivEditPic2 takes the bitmap's raw pixel size, rather than a size scaled to the
                // frame height as ivEditPic does.
                layoutParams4.width = bitmap5.getWidth();
                Bitmap bitmap6 = mXLocalPictureAcitivity2.bitmap;
                Intrinsics.checkNotNull(bitmap6);
                layoutParams4.height = bitmap6.getHeight();
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity2.getBinding()).ivEditPic2.setLayoutParams(layoutParams4);
                ((ActivityDsPictureBinding) mXLocalPictureAcitivity2.getBinding()).ivEditPic2.refresh();
                return;
        }
    }
}
