/*
 * Pushes the activity's editBitmap into both editing views and sizes them: ivEditPic fills the
 * frame height at a width chosen from the image's aspect ratio, while ivEditPic2 takes the
 * bitmap's exact pixel size. editBitmap is first recorded as originalBitmap, and every measurement
 * reads originalBitmap. The body has no suspension point and changes views directly, so it must
 * run on the main thread.
 */
package app.events;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class ApplyPictureLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TW2LocalPictureAcitivity activity;

    public ApplyPictureLayoutCoroutine(TW2LocalPictureAcitivity acitivity, Continuation continuation) {
        super(2, continuation);
        activity = acitivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyPictureLayoutCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body and discards its result, always returning Unit.
        ApplyPictureLayoutCoroutine coroutine = (ApplyPictureLayoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TW2LocalPictureAcitivity activity = this.activity;
        // The sizing below requires originalBitmap, and therefore editBitmap, to be non-null when
        // this runs.
        activity.thumbnailBitmap = activity.previewBitmap;
        ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic.setImage(activity.previewBitmap);
        ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic.refresh();
        ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic2.setImage(activity.previewBitmap);
        ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic2.refresh();

        // 4:3 and 16:9 images are fitted to the frame height, others wrap their width
        ViewGroup.LayoutParams layoutParams = ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        Bitmap original = activity.thumbnailBitmap;
        Intrinsics.checkNotNull(original);
        // Integer division makes the 4:3 test approximate: 4000x3000 gives 1000 and 1000 and
        // matches, and so does 4003x3002, also 1000 and 1000.
        int quarterWidth = original.getWidth() / 4;
        Bitmap sourceForHeight = activity.thumbnailBitmap;
        Intrinsics.checkNotNull(sourceForHeight);
        if (quarterWidth == sourceForHeight.getHeight() / 3) {
            // Height is divided before multiplying, so a 900 px frame gives 1200 px but a 1000 px
            // frame gives 333*4 = 1332; a frame not yet measured has height 0 and gives width 0.
            layoutParams.width = ((ActivityDsPictureBinding) activity.getBinding()).layoutFrame.getHeight() / 3 * 4;
            // -1 is MATCH_PARENT, and -2 below is WRAP_CONTENT.
            layoutParams.height = -1;
        } else {
            Bitmap sourceForWidth = activity.thumbnailBitmap;
            Intrinsics.checkNotNull(sourceForWidth);
            int sixteenthWidth = sourceForWidth.getWidth() / 16;
            Bitmap sourceForHeight2 = activity.thumbnailBitmap;
            Intrinsics.checkNotNull(sourceForHeight2);
            // Example: 1920x1080 fails the 4:3 test (480 against 360) but passes here (120 and
            // 120), so a 900 px frame gives 900/9*16 = 1600.
            if (sixteenthWidth == sourceForHeight2.getHeight() / 9) {
                layoutParams.width = ((ActivityDsPictureBinding) activity.getBinding()).layoutFrame.getHeight() / 9 * 16;
                layoutParams.height = -1;
            } else {
                // Any other shape, such as a square 1000x1000 (250 against 333, then 62 against
                // 111), wraps its content width at full height.
                layoutParams.width = -2;
                layoutParams.height = -1;
            }
        }
        ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic.refresh();
        ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic.setLayoutParams(layoutParams);
        // ivEditPic2 ignores the frame and is set to the bitmap's pixel size, for example 4000 by
        // 3000, which can be far larger than the screen.
        ViewGroup.LayoutParams layoutParams1 = ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic2.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams1, "getLayoutParams(...)");
        Bitmap sourceForWidth = activity.thumbnailBitmap;
        Intrinsics.checkNotNull(sourceForWidth);
        layoutParams1.width = sourceForWidth.getWidth();
        Bitmap sourceForHeight3 = activity.thumbnailBitmap;
        Intrinsics.checkNotNull(sourceForHeight3);
        layoutParams1.height = sourceForHeight3.getHeight();
        ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic2.refresh();
        ((ActivityDsPictureBinding) activity.getBinding()).ivEditPic2.setLayoutParams(layoutParams1);
        return Unit.INSTANCE;
    }
}
