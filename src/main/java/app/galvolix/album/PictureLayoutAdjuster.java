/*
 * Runs as a coroutine body that swaps the activity's edited bitmap into its originalBitmap field,
 * pushes that bitmap into both preview views and resizes them. invoke builds a fresh instance
 * through create and runs invokeSuspend at once; the body never suspends and always returns the
 * unit value. The first view's width is derived from the frame's height when the bitmap is 4:3 or
 * 16:9. The second view is sized to the bitmap's pixel dimensions. All state lives on the shared
 * activity and its binding, so the edited bitmap must be set before this runs.
 */
package app.galvolix.album;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.lorvalin.mic.databinding.ActivityGalvolixPictureBinding;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Shows the edited bitmap in both preview views and sizes them to its aspect ratio.
 */
public final class PictureLayoutAdjuster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DigitalCamerapLocalPictureAcitivity activity;

    public PictureLayoutAdjuster(DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity, Continuation coroutine) {
        super(2, coroutine);
        this.activity = digitalCamerapLocalPictureAcitivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity is carried into the new instance; the scope argument is ignored.
        return new PictureLayoutAdjuster(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded and the unit value is returned directly, which
        // works because the body has no suspension point.
        PictureLayoutAdjuster pictureLayoutAdjuster = (PictureLayoutAdjuster) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        pictureLayoutAdjuster.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Every later read uses originalBitmap, which now equals editedBitmap; if editedBitmap is
        // null, the checkNotNull below throws.
        this.activity.originalBitmap = this.activity.editedBitmap;
        ((ActivityGalvolixPictureBinding) this.activity.getBinding()).ivEditPic.setImage(this.activity.editedBitmap);
        ((ActivityGalvolixPictureBinding) this.activity.getBinding()).ivEditPic.refresh();
        ((ActivityGalvolixPictureBinding) this.activity.getBinding()).ivEditPic2.setImage(this.activity.editedBitmap);
        ((ActivityGalvolixPictureBinding) this.activity.getBinding()).ivEditPic2.refresh();
        ViewGroup.LayoutParams layoutParams = ((ActivityGalvolixPictureBinding) this.activity.getBinding()).ivEditPic.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        Bitmap bitmap = this.activity.originalBitmap;
        Intrinsics.checkNotNull(bitmap);
        // The ratio test uses integer division, so it tolerates a few pixels of slack: 4000x3000
        // gives 1000 == 1000, and so does 4003x3000.
        int width = bitmap.getWidth() / 4;
        Bitmap bitmap2 = this.activity.originalBitmap;
        Intrinsics.checkNotNull(bitmap2);
        // 4:3 and 16:9 images fill the frame height; anything else wraps its width
        if (width == bitmap2.getHeight() / 3) {
            // With a frame height of 900 the width becomes 300 * 4 = 1200; before layout getHeight
            // returns 0, giving a width of 0. A height of -1 is MATCH_PARENT.
            layoutParams.width = (((ActivityGalvolixPictureBinding) this.activity.getBinding()).layoutFrame.getHeight() / 3) * 4;
            layoutParams.height = -1;
        } else {
            Bitmap bitmap3 = this.activity.originalBitmap;
            Intrinsics.checkNotNull(bitmap3);
            int width2 = bitmap3.getWidth() / 16;
            Bitmap bitmap4 = this.activity.originalBitmap;
            Intrinsics.checkNotNull(bitmap4);
            // Reached only when the 4:3 test fails: 1920x1080 gives 480 vs 360, then 120 == 120.
            if (width2 == bitmap4.getHeight() / 9) {
                // With a frame height of 900 the width becomes 100 * 16 = 1600.
                layoutParams.width = (((ActivityGalvolixPictureBinding) this.activity.getBinding()).layoutFrame.getHeight() / 9) * 16;
                layoutParams.height = -1;
            } else {
                // -2 is WRAP_CONTENT, and the height still matches the parent.
                layoutParams.width = -2;
                layoutParams.height = -1;
            }
        }
        ((ActivityGalvolixPictureBinding) this.activity.getBinding()).ivEditPic.refresh();
        ((ActivityGalvolixPictureBinding) this.activity.getBinding()).ivEditPic.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = ((ActivityGalvolixPictureBinding) this.activity.getBinding()).ivEditPic2.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams2, "getLayoutParams(...)");
        Bitmap bitmap5 = this.activity.originalBitmap;
        Intrinsics.checkNotNull(bitmap5);
        // Unlike the first view, no aspect test is applied; the second view takes the raw bitmap
        // width and height in pixels.
        layoutParams2.width = bitmap5.getWidth();
        Bitmap bitmap6 = this.activity.originalBitmap;
        Intrinsics.checkNotNull(bitmap6);
        layoutParams2.height = bitmap6.getHeight();
        ((ActivityGalvolixPictureBinding) this.activity.getBinding()).ivEditPic2.refresh();
        ((ActivityGalvolixPictureBinding) this.activity.getBinding()).ivEditPic2.setLayoutParams(layoutParams2);
        return Unit.INSTANCE;
    }
}
