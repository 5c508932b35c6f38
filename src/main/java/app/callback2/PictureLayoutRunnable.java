/*
 * Resizes the activity's two edit image views, ivEditPic and ivEditPic2, by changing their layout
 * params; the action picks which sizing runs. Actions 0, 1 and any other value collapse both views
 * to a 1 dp square. Action 1 and the default also refresh each view, and the default also resets
 * the activity's adjustment cache and the shared seek bar. Action 2 fits ivEditPic to the frame
 * height using leftBitmap's aspect ratio, and gives ivEditPic2 the bitmap's own pixel size. Action
 * 2 reads layoutFrame.getHeight(), which is 0 until the frame has been laid out, so the runnable
 * has to run after layout.
 */
package app.callback2;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import app.media.DensityUtils;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.blankj.utilcode.util.LogUtils;

import app.harmonize.HarmonizeInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resizes the two edit image views of the local picture screen; the action picks the step.
 */
public final class PictureLayoutRunnable implements Runnable {
    /**
     * Only 0, 1 and 2 have their own branches; every other value, negative ones included, runs the
     * default branch.
     */
    public final int action;
    /**
     * Activity whose binding views and fields are read and written; the object is held for the
     * life of the runnable.
     */
    public final DsLocalPictureAcitivity activity;

    public PictureLayoutRunnable(DsLocalPictureAcitivity dsLocalPictureAcitivity, int i) {
        this.action = i;
        this.activity = dsLocalPictureAcitivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        DsLocalPictureAcitivity dsLocalPictureAcitivity = this.activity;
        int defaultPosition = DsLocalPictureAcitivity.DEFAULT_POSITION;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                // The params object is read, changed in place and then passed back through
                // setLayoutParams, which makes the view lay itself out again; changing the fields
                // alone would not do that.
                ViewGroup.LayoutParams layoutParams = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                // A 1 dp square keeps the view in the layout but makes it nearly invisible,
                // instead of changing its visibility.
                layoutParams.width = DensityUtils.dpToPx(1);
                layoutParams.height = DensityUtils.dpToPx(1);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams2, "getLayoutParams(...)");
                layoutParams2.width = DensityUtils.dpToPx(1);
                layoutParams2.height = DensityUtils.dpToPx(1);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams2);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                ViewGroup.LayoutParams layoutParams3 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams3, "getLayoutParams(...)");
                layoutParams3.width = DensityUtils.dpToPx(1);
                layoutParams3.height = DensityUtils.dpToPx(1);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams3);
                // Logs whether leftBitmap is loaded and ivBack's measured width; the log has no
                // effect on sizing.
                LogUtils.d("突突突突突", dsLocalPictureAcitivity.thumbnail != null, ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivBack.getMeasuredWidth());
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
                ViewGroup.LayoutParams layoutParams4 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams4, "getLayoutParams(...)");
                layoutParams4.width = DensityUtils.dpToPx(1);
                layoutParams4.height = DensityUtils.dpToPx(1);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams4);
                LogUtils.d("突突突突突", dsLocalPictureAcitivity.thumbnail != null, ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivBack.getMeasuredWidth());
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                ViewGroup.LayoutParams layoutParams5 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams5, "getLayoutParams(...)");
                // Integer division by 4 and by 3: a 4000x3000 bitmap gives 1000 and 1000, so it
                // counts as 4:3. Truncation also lets near ratios match; 4003x3000 gives 1000 and
                // 1000 as well. leftBitmap must be non-null in this branch.
                Bitmap bitmap5 = dsLocalPictureAcitivity.thumbnail;
                Intrinsics.checkNotNull(bitmap5);
                int width = bitmap5.getWidth() / 4;
                Bitmap bitmap6 = dsLocalPictureAcitivity.thumbnail;
                Intrinsics.checkNotNull(bitmap6);
                int height = bitmap6.getHeight() / 3;
                // 4:3 and 16:9 pictures fill the frame height with the matching width
                if (width == height) {
                    // Dividing before multiplying truncates: a frame 900 px high gives 300*4 =
                    // 1200, and one 1000 px high gives 333*4 = 1332. Height -1 is MATCH_PARENT.
                    layoutParams5.width = (((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).layoutFrame.getHeight() / 3) * 4;
                    layoutParams5.height = -1;
                } else {
                    Bitmap bitmap7 = dsLocalPictureAcitivity.thumbnail;
                    Intrinsics.checkNotNull(bitmap7);
                    // The same test for 16:9: 1920x1080 gives 120 and 120. It runs only when the
                    // 4:3 test failed.
                    int width2 = bitmap7.getWidth() / 16;
                    Bitmap bitmap8 = dsLocalPictureAcitivity.thumbnail;
                    Intrinsics.checkNotNull(bitmap8);
                    int height2 = bitmap8.getHeight() / 9;
                    if (width2 == height2) {
                        // A frame 1080 px high gives 1080/9*16 = 1920 px of width.
                        layoutParams5.width = (((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).layoutFrame.getHeight() / 9) * 16;
                        layoutParams5.height = -1;
                    } else {
                        // For any other ratio, the width is -2 (WRAP_CONTENT) and the height is
                        // MATCH_PARENT, so the view takes its width from its content.
                        layoutParams5.width = -2;
                        layoutParams5.height = -1;
                    }
                }
                // Diagnostic log only; ivEditPic's width here is still the old one, because the
                // new params are applied on the next line.
                LogUtils.e("得到的啊啊啊啊啊", Integer.valueOf((DensityUtils.screenWidth() / 3) * 4), Integer.valueOf(DensityUtils.screenWidth()), Integer.valueOf(DensityUtils.screenHeight()), Integer.valueOf(((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.getWidth()), Integer.valueOf(((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).layoutFrame.getWidth()), Integer.valueOf(((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).layoutFrame.getHeight()));
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams5);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
                ViewGroup.LayoutParams layoutParams6 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams6, "getLayoutParams(...)");
                Bitmap bitmap9 = dsLocalPictureAcitivity.thumbnail;
                Intrinsics.checkNotNull(bitmap9);
                // ivEditPic2 is sized to leftBitmap's raw pixel width and height, not scaled to
                // the frame, so a 4000x3000 bitmap asks for a 4000x3000 px view.
                layoutParams6.width = bitmap9.getWidth();
                Bitmap bitmap10 = dsLocalPictureAcitivity.thumbnail;
                Intrinsics.checkNotNull(bitmap10);
                layoutParams6.height = bitmap10.getHeight();
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams6);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
                return;
            default:
                Intrinsics.checkNotNullParameter(dsLocalPictureAcitivity, "this$0");
                ViewGroup.LayoutParams layoutParams7 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams7, "getLayoutParams(...)");
                layoutParams7.width = DensityUtils.dpToPx(1);
                layoutParams7.height = DensityUtils.dpToPx(1);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams7);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic.refresh();
                ViewGroup.LayoutParams layoutParams8 = ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams8, "getLayoutParams(...)");
                layoutParams8.width = DensityUtils.dpToPx(1);
                layoutParams8.height = DensityUtils.dpToPx(1);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams8);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivEditPic2.refresh();
                LogUtils.d("突突突突突", dsLocalPictureAcitivity.thumbnail != null, ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).ivBack.getMeasuredWidth());
                // Replacing the cache drops every stored adjustment; PictureClickListener later
                // reads its fields to set the seek bar, so the cache must be non-null before those
                // clicks.
                dsLocalPictureAcitivity.imageConfig = new HarmonizeInfo(50, 50, 50, 50, 50, 50, false, 50);
                ((ActivityDsPictureBinding) dsLocalPictureAcitivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(50.0f);
                return;
        }
    }
}
