/*
 * Resizes the picture activity's two edit views, ivEditPic and ivEditPic2, in one of four ways
 * chosen by the action given at construction. PictureResultCallback posts it to ivEditPic with
 * action 3, so it runs on the main thread after the current work. Action 0, action 1 and any other
 * value apart from 2 shrink both views to a 1 dp square. Action 1 and the default also refresh the
 * views, and the default also resets the activity's pictureHelper and exposure bar. Action 2 fits
 * ivEditPic to the picture's aspect ratio within the frame and gives ivEditPic2 the bitmap's pixel
 * size, so it needs originalBitmap loaded and the frame already measured, because an unmeasured
 * frame reports height 0.
 */
package app.galvolix.album;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import app.media.DensityUtils;
import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.blankj.utilcode.util.LogUtils;

import app.bribelio.HarmonizeInfo;
import kotlin.jvm.internal.Intrinsics;

/** Resizes the two edit views of the picture activity; the action selects the layout. */
public final class LayoutAdjuster implements Runnable {
    /**
     * Values 0, 1 and 2 choose their own layout; every other value, such as the 3 posted by
     * PictureResultCallback, takes the default branch.
     */
    public final int action;
    /**
     * Activity whose binding, originalBitmap and pictureHelper the branches read or replace.
     */
    public final DigitalCamerapLocalPictureAcitivity activity;

    public LayoutAdjuster(DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity, int action) {
        this.action = action;
        this.activity = digitalCamerapLocalPictureAcitivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        // Feeds only the log lines of action 1 and the default; it starts false, so a missing
        // bitmap logs false.
        boolean hasBitmap = false;
        DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity = this.activity;
        switch (i) {
            case 0:
                int requestCode = DigitalCamerapLocalPictureAcitivity.deleteRequestCode;
                Intrinsics.checkNotNullParameter(digitalCamerapLocalPictureAcitivity, "this$0");
                ViewGroup.LayoutParams layoutParams = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                // Converts 1 dp to pixels for both sides. This branch only sets layout params and,
                // unlike action 1 and the default, calls no refresh afterwards.
                layoutParams.width = DensityUtils.dpToPx(1);
                layoutParams.height = DensityUtils.dpToPx(1);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams2, "getLayoutParams(...)");
                layoutParams2.width = DensityUtils.dpToPx(1);
                layoutParams2.height = DensityUtils.dpToPx(1);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams2);
                return;
            case 1:
                int requestCode2 = DigitalCamerapLocalPictureAcitivity.deleteRequestCode;
                Intrinsics.checkNotNullParameter(digitalCamerapLocalPictureAcitivity, "this$0");
                // Uses the same 1 dp shrink as action 0, but each view is refreshed right after
                // its new params are set. Before each refresh it logs whether a bitmap is loaded
                // and the measured width of the back button.
                ViewGroup.LayoutParams layoutParams3 = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams3, "getLayoutParams(...)");
                layoutParams3.width = DensityUtils.dpToPx(1);
                layoutParams3.height = DensityUtils.dpToPx(1);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams3);
                LogUtils.e("突突突突突", digitalCamerapLocalPictureAcitivity.originalBitmap != null, Integer.valueOf(((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivBack.getMeasuredWidth()));
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
                ViewGroup.LayoutParams layoutParams4 = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams4, "getLayoutParams(...)");
                layoutParams4.width = DensityUtils.dpToPx(1);
                layoutParams4.height = DensityUtils.dpToPx(1);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams4);
                if (digitalCamerapLocalPictureAcitivity.originalBitmap != null) {
                    hasBitmap = true;
                }
                LogUtils.e("突突突突突", hasBitmap, Integer.valueOf(((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivBack.getMeasuredWidth()));
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
                return;
            case 2:
                int requestCode3 = DigitalCamerapLocalPictureAcitivity.deleteRequestCode;
                Intrinsics.checkNotNullParameter(digitalCamerapLocalPictureAcitivity, "this$0");
                // ivEditPic gets a frame-filling height and a width derived from the picture's
                // ratio, which is tested with integer division.
                ViewGroup.LayoutParams layoutParams5 = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams5, "getLayoutParams(...)");
                Bitmap bitmap = digitalCamerapLocalPictureAcitivity.originalBitmap;
                Intrinsics.checkNotNull(bitmap);
                // For a 4000 x 3000 bitmap, 4000/4 = 1000 and 3000/3 = 1000 match, so the 4:3
                // branch is taken. Truncation also lets near ratios pass: 4003 x 3000 still gives
                // 1000 = 1000.
                int width = bitmap.getWidth() / 4;
                Bitmap bitmap2 = digitalCamerapLocalPictureAcitivity.originalBitmap;
                Intrinsics.checkNotNull(bitmap2);
                // Fit 4:3 and 16:9 pictures to the frame height, anything else wraps its width
                if (width == bitmap2.getHeight() / 3) {
                    // Width is the frame height scaled by 4/3, dividing first, so a 1000 px frame
                    // gives 333 * 4 = 1332. A height of -1 is MATCH_PARENT.
                    layoutParams5.width = (((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).layoutFrame.getHeight() / 3) * 4;
                    layoutParams5.height = -1;
                } else {
                    Bitmap bitmap3 = digitalCamerapLocalPictureAcitivity.originalBitmap;
                    Intrinsics.checkNotNull(bitmap3);
                    // A 1920 x 1080 bitmap fails the 4:3 test (480 against 360) but passes this
                    // one (120 = 120). With a 900 px frame its width becomes 900/9*16 = 1600.
                    int width2 = bitmap3.getWidth() / 16;
                    Bitmap bitmap4 = digitalCamerapLocalPictureAcitivity.originalBitmap;
                    Intrinsics.checkNotNull(bitmap4);
                    if (width2 == bitmap4.getHeight() / 9) {
                        layoutParams5.width = (((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).layoutFrame.getHeight() / 9) * 16;
                        layoutParams5.height = -1;
                    } else {
                        // Any other ratio gets -2, WRAP_CONTENT, for the width, while the height
                        // stays MATCH_PARENT.
                        layoutParams5.width = -2;
                        layoutParams5.height = -1;
                    }
                }
                // Logs the screen size, the 4:3 width that the screen height would give, and the
                // current sizes of ivEditPic and the frame, all read before the new params are
                // applied.
                LogUtils.d("得到的啊啊啊啊啊", Integer.valueOf((DensityUtils.getScreenHeight() / 3) * 4), Integer.valueOf(DensityUtils.getScreenHeight()), Integer.valueOf(DensityUtils.getScreenWidth()), Integer.valueOf(((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.getWidth()), Integer.valueOf(((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).layoutFrame.getWidth()), Integer.valueOf(((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).layoutFrame.getHeight()));
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams5);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
                // ivEditPic2 takes the bitmap's own pixel dimensions, unscaled, for example 4000 x
                // 3000 px whatever the frame's size.
                ViewGroup.LayoutParams layoutParams6 = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams6, "getLayoutParams(...)");
                Bitmap bitmap5 = digitalCamerapLocalPictureAcitivity.originalBitmap;
                Intrinsics.checkNotNull(bitmap5);
                layoutParams6.width = bitmap5.getWidth();
                Bitmap bitmap6 = digitalCamerapLocalPictureAcitivity.originalBitmap;
                Intrinsics.checkNotNull(bitmap6);
                layoutParams6.height = bitmap6.getHeight();
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams6);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
                return;
            default:
                int requestCode4 = DigitalCamerapLocalPictureAcitivity.deleteRequestCode;
                Intrinsics.checkNotNullParameter(digitalCamerapLocalPictureAcitivity, "this$0");
                // Uses the same 1 dp shrink and refresh as action 1, then resets the activity's
                // edit state.
                ViewGroup.LayoutParams layoutParams7 = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams7, "getLayoutParams(...)");
                layoutParams7.width = DensityUtils.dpToPx(1);
                layoutParams7.height = DensityUtils.dpToPx(1);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams7);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
                ViewGroup.LayoutParams layoutParams8 = ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams8, "getLayoutParams(...)");
                layoutParams8.width = DensityUtils.dpToPx(1);
                layoutParams8.height = DensityUtils.dpToPx(1);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams8);
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
                if (digitalCamerapLocalPictureAcitivity.originalBitmap != null) {
                    hasBitmap = true;
                }
                LogUtils.e("突突突突突", hasBitmap, Integer.valueOf(((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).ivBack.getMeasuredWidth()));
                // A fresh HarmonizeInfo replaces whatever pictureHelper held, and the exposure bar
                // on the function layout is put back to 50.
                digitalCamerapLocalPictureAcitivity.pictureHelper = new HarmonizeInfo();
                ((ActivityGalvolixPictureBinding) digitalCamerapLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(50.0f);
                return;
        }
    }
}
