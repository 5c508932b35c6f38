/*
 * Makes editedBitmap the current picture, puts it into both edit views and sizes them. ivEditPic
 * is fitted to layoutFrame's height, with a width that keeps the picture's 4:3 or 16:9 shape, and
 * takes its natural width for any other shape. ivEditPic2 is sized to the bitmap's own pixel
 * dimensions. The body never suspends and returns Unit once the new layout params are set.
 */
package app.mx;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;
import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ApplyPictureBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MXLocalPictureAcitivity activity;

    public ApplyPictureBitmap(MXLocalPictureAcitivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyPictureBitmap(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyPictureBitmap) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // This must come first, because every size check below reads currentBitmap and so measures
        // editedBitmap; a null editedBitmap leaves both views at their current size.
        this.activity.bitmap = this.activity.bitmap2;
        MXLocalPictureAcitivity host = this.activity;
        ((ActivityDsPictureBinding) host.getBinding()).ivEditPic.setImage(host.bitmap2);
        ((ActivityDsPictureBinding) host.getBinding()).ivEditPic.refreshImage();
        ((ActivityDsPictureBinding) host.getBinding()).ivEditPic2.setImage(host.bitmap2);
        ((ActivityDsPictureBinding) host.getBinding()).ivEditPic2.refreshImage();
        if (host.bitmap == null) {
            return Unit.INSTANCE;
        }
        MXLocalPictureAcitivity layoutHost = this.activity;
        ViewGroup.LayoutParams layoutParams = ((ActivityDsPictureBinding) layoutHost.getBinding()).ivEditPic.getLayoutParams();
        checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        // Fit the edit view to the frame height for 4:3 and 16:9 pictures
        Bitmap bitmapForWidth = layoutHost.bitmap;
        checkNotNull(bitmapForWidth);
        // Integer division makes this test approximate. A 4000x3000 picture gives 1000 and 1000,
        // so it is treated as 4:3, and so is 4003x3000; 1920x1080 gives 480 against 360 and moves
        // on to the 16:9 test.
        int width = bitmapForWidth.getWidth() / 4;
        Bitmap bitmapForHeight = layoutHost.bitmap;
        checkNotNull(bitmapForHeight);
        if (width == bitmapForHeight.getHeight() / 3) {
            // Uses layoutFrame's current height, for example 900 / 3 * 4 = 1200; if the frame has
            // not been laid out yet its height is 0 and the width becomes 0.
            layoutParams.width = (((ActivityDsPictureBinding) layoutHost.getBinding()).layoutFrame.getHeight() / 3) * 4;
            layoutParams.height = -1;
        } else {
            Bitmap bitmapForWideWidth = layoutHost.bitmap;
            checkNotNull(bitmapForWideWidth);
            int sixteenthWidth = bitmapForWideWidth.getWidth() / 16;
            Bitmap bitmapForWideHeight = layoutHost.bitmap;
            checkNotNull(bitmapForWideHeight);
            // For 1920x1080, 1920 / 16 = 120 and 1080 / 9 = 120, so it matches; with a 900-pixel
            // frame the width becomes 900 / 9 * 16 = 1600.
            if (sixteenthWidth == bitmapForWideHeight.getHeight() / 9) {
                layoutParams.width = (((ActivityDsPictureBinding) layoutHost.getBinding()).layoutFrame.getHeight() / 9) * 16;
                layoutParams.height = -1;
            } else {
                // -2 is WRAP_CONTENT and -1 is MATCH_PARENT. A square 3000x3000 picture fails both
                // tests (750 against 1000, then 187 against 333) and ends up here.
                layoutParams.width = -2;
                layoutParams.height = -1;
            }
        }
        ((ActivityDsPictureBinding) layoutHost.getBinding()).ivEditPic.refreshImage();
        ((ActivityDsPictureBinding) layoutHost.getBinding()).ivEditPic.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParamsOriginal = ((ActivityDsPictureBinding) layoutHost.getBinding()).ivEditPic2.getLayoutParams();
        checkNotNullExpressionValue(layoutParamsOriginal, "getLayoutParams(...)");
        Bitmap originalWidthBitmap = layoutHost.bitmap;
        checkNotNull(originalWidthBitmap);
        // Raw pixel size, not a fitted one: a 4000x3000 bitmap gives ivEditPic2 a 4000x3000 pixel
        // view, whatever the screen size.
        layoutParamsOriginal.width = originalWidthBitmap.getWidth();
        Bitmap originalHeightBitmap = layoutHost.bitmap;
        checkNotNull(originalHeightBitmap);
        layoutParamsOriginal.height = originalHeightBitmap.getHeight();

        ((ActivityDsPictureBinding) layoutHost.getBinding()).ivEditPic2.refreshImage();
        ((ActivityDsPictureBinding) layoutHost.getBinding()).ivEditPic2.setLayoutParams(layoutParamsOriginal);

        return Unit.INSTANCE;
    }
}
