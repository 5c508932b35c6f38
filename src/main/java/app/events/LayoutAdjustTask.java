/*
 * Resizes the two edit image views of TW2LocalPictureAcitivity when run from a view's message
 * queue, with type selecting among four adjustments. Types 0 and 1 and the default shrink
 * ivEditPic and ivEditPic2 to 1 dp square. They differ in which views get refreshed and whether
 * the adjustment state is reset. Type 2 fits ivEditPic to originalBitmap's aspect ratio against
 * layoutFrame's height and sizes ivEditPic2 to the bitmap's pixel size. View heights and measured
 * widths read here are 0 before layout, so the task has to run after layout, as
 * PictureResultCallback arranges by posting type 3.
 */
package app.events;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import app.harmonize.HarmonizeInfo;
import kotlin.jvm.internal.Intrinsics;
import app.media.DensityUtils;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;

public final class LayoutAdjustTask implements Runnable {
    /**
     * The values 0, 1 and 2 select their own cases. Any other value, including the 3 posted by
     * PictureResultCallback, runs the restore branch.
     */
    public final int type;
    public final TW2LocalPictureAcitivity activity;

    public LayoutAdjustTask(TW2LocalPictureAcitivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Starts true and is only ever set false when originalBitmap is found null; case 1 reads
        // it for both views within one run.
        boolean hasOriginal = true;
        // type selects which layout adjustment this instance performs
        switch (this.type) {
            case 0:
                TW2LocalPictureAcitivity collapseActivity = this.activity;
                int collapseFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(collapseActivity, "this$0");
                ViewGroup.LayoutParams collapseEditParams = collapseActivity.getBinding().ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(collapseEditParams, "getLayoutParams(...)");
                // Both views are collapsed to 1 dp by 1 dp, converted to pixels. This branch
                // refreshes neither view.
                collapseEditParams.width = DensityUtils.dpToPx(1);
                collapseEditParams.height = DensityUtils.dpToPx(1);
                collapseActivity.getBinding().ivEditPic.setLayoutParams(collapseEditParams);
                ViewGroup.LayoutParams collapseEdit2Params = collapseActivity.getBinding().ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(collapseEdit2Params, "getLayoutParams(...)");
                collapseEdit2Params.width = DensityUtils.dpToPx(1);
                collapseEdit2Params.height = DensityUtils.dpToPx(1);
                collapseActivity.getBinding().ivEditPic2.setLayoutParams(collapseEdit2Params);
                return;
            case 1:
                TW2LocalPictureAcitivity resetActivity = this.activity;
                int resetFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(resetActivity, "this$0");
                // Same 1 dp collapse as type 0, but each view is refreshed after its new params.
                // Whether originalBitmap is present and ivBack's measured width are passed to
                // f_2.b for each view.
                ViewGroup.LayoutParams resetEditParams = resetActivity.getBinding().ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(resetEditParams, "getLayoutParams(...)");
                resetEditParams.width = DensityUtils.dpToPx(1);
                resetEditParams.height = DensityUtils.dpToPx(1);
                resetActivity.getBinding().ivEditPic.setLayoutParams(resetEditParams);
                Object[] editLogArgs = new Object[3];
                editLogArgs[0] = "突突突突突";
                if (resetActivity.thumbnailBitmap == null) {
                    hasOriginal = false;
                }
                editLogArgs[1] = Boolean.valueOf(hasOriginal);
                editLogArgs[2] = Integer.valueOf(resetActivity.getBinding().ivBack.getMeasuredWidth());
                com.blankj.utilcode.util.LogUtils.i(editLogArgs);
                resetActivity.getBinding().ivEditPic.refreshImage();
                ViewGroup.LayoutParams resetEdit2Params = resetActivity.getBinding().ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(resetEdit2Params, "getLayoutParams(...)");
                resetEdit2Params.width = DensityUtils.dpToPx(1);
                resetEdit2Params.height = DensityUtils.dpToPx(1);
                resetActivity.getBinding().ivEditPic2.setLayoutParams(resetEdit2Params);
                Object[] edit2LogArgs = new Object[3];
                edit2LogArgs[0] = "突突突突突";
                if (resetActivity.thumbnailBitmap == null) {
                    hasOriginal = false;
                }
                edit2LogArgs[1] = Boolean.valueOf(hasOriginal);
                edit2LogArgs[2] = Integer.valueOf(resetActivity.getBinding().ivBack.getMeasuredWidth());
                com.blankj.utilcode.util.LogUtils.i(edit2LogArgs);
                resetActivity.getBinding().ivEditPic2.refreshImage();
                return;
            case 2:
                TW2LocalPictureAcitivity fitActivity = this.activity;
                int fitFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fitActivity, "this$0");
                ViewGroup.LayoutParams fitEditParams = fitActivity.getBinding().ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(fitEditParams, "getLayoutParams(...)");
                Bitmap bitmap = fitActivity.thumbnailBitmap;
                // originalBitmap must be non-null; checkNotNull fails before any layout change
                // otherwise.
                Intrinsics.checkNotNull(bitmap);
                // 4:3 and 16:9 images fill the frame height, others wrap their width
                if (bitmap.getWidth() / 4 == fitActivity.thumbnailBitmap.getHeight() / 3) {
                    // The height is divided before multiplying, so remainders drop: a 900 px frame
                    // gives 300*4 = 1200, but a 1000 px frame gives 333*4 = 1332, not 1333.
                    fitEditParams.width = (fitActivity.getBinding().layoutFrame.getHeight() / 3) * 4;
                    // -1 is MATCH_PARENT, so the view fills the parent's height.
                    fitEditParams.height = -1;
                } else if (fitActivity.thumbnailBitmap.getWidth() / 16 == fitActivity.thumbnailBitmap.getHeight() / 9) {
                    fitEditParams.width = (fitActivity.getBinding().layoutFrame.getHeight() / 9) * 16;
                    fitEditParams.height = -1;
                } else {
                    // -2 is WRAP_CONTENT for the width, still with MATCH_PARENT height.
                    fitEditParams.width = -2;
                    fitEditParams.height = -1;
                }
                com.blankj.utilcode.util.LogUtils.d("得到的啊啊啊啊啊", Integer.valueOf((DensityUtils.screenWidth() / 3) * 4), Integer.valueOf(DensityUtils.screenWidth()), Integer.valueOf(DensityUtils.screenHeight()), Integer.valueOf(fitActivity.getBinding().ivEditPic.getWidth()), Integer.valueOf(fitActivity.getBinding().layoutFrame.getWidth()), Integer.valueOf(fitActivity.getBinding().layoutFrame.getHeight()));
                // The params are applied only after f_2.a is called, so the getWidth passed there
                // reports ivEditPic's previous width.
                fitActivity.getBinding().ivEditPic.setLayoutParams(fitEditParams);
                fitActivity.getBinding().ivEditPic.refreshImage();
                ViewGroup.LayoutParams fitEdit2Params = fitActivity.getBinding().ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(fitEdit2Params, "getLayoutParams(...)");
                Bitmap widthSource = fitActivity.thumbnailBitmap;
                Intrinsics.checkNotNull(widthSource);
                // ivEditPic2 takes the bitmap's raw pixel dimensions with no scaling to the frame;
                // a 4000x3000 bitmap makes it 4000 by 3000 px.
                fitEdit2Params.width = widthSource.getWidth();
                Bitmap heightSource = fitActivity.thumbnailBitmap;
                Intrinsics.checkNotNull(heightSource);
                fitEdit2Params.height = heightSource.getHeight();
                fitActivity.getBinding().ivEditPic2.setLayoutParams(fitEdit2Params);
                fitActivity.getBinding().ivEditPic2.refreshImage();
                return;
            default:
                TW2LocalPictureAcitivity restoreActivity = this.activity;
                int restoreFlag = TW2LocalPictureAcitivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(restoreActivity, "this$0");
                ViewGroup.LayoutParams restoreEditParams = restoreActivity.getBinding().ivEditPic.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(restoreEditParams, "getLayoutParams(...)");
                // Restore collapses and refreshes both views first, then passes the same values as
                // type 1 to f_2.b.
                restoreEditParams.width = DensityUtils.dpToPx(1);
                restoreEditParams.height = DensityUtils.dpToPx(1);
                restoreActivity.getBinding().ivEditPic.setLayoutParams(restoreEditParams);
                restoreActivity.getBinding().ivEditPic.refreshImage();
                ViewGroup.LayoutParams restoreEdit2Params = restoreActivity.getBinding().ivEditPic2.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(restoreEdit2Params, "getLayoutParams(...)");
                restoreEdit2Params.width = DensityUtils.dpToPx(1);
                restoreEdit2Params.height = DensityUtils.dpToPx(1);
                restoreActivity.getBinding().ivEditPic2.setLayoutParams(restoreEdit2Params);
                restoreActivity.getBinding().ivEditPic2.refreshImage();
                Object[] restoreLogArgs = new Object[3];
                restoreLogArgs[0] = "突突突突突";
                if (restoreActivity.thumbnailBitmap == null) {
                    hasOriginal = false;
                }
                restoreLogArgs[1] = Boolean.valueOf(hasOriginal);
                restoreLogArgs[2] = Integer.valueOf(restoreActivity.getBinding().ivBack.getMeasuredWidth());
                com.blankj.utilcode.util.LogUtils.i(restoreLogArgs);
                // A new HarmonizeInfo replaces whatever instance downloader held, and the
                // getIsbBaoGuang bar goes back to 50, so the next edit starts from these values.
                restoreActivity.editParams = new HarmonizeInfo(50, 50, 50, 50, 50, 50, false, 50);
                restoreActivity.getBinding().mGalvoLixFunctionLayout.getIsbBaoGuang().setProgress(50.0f);
                return;
        }
    }
}
