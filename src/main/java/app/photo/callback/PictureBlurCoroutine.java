/*
 * Coroutine body that does the image processing for the picture screen and returns the result as
 * the coroutine's value. It passes the source bitmap and the current states of the ivQuwu and
 * ivQumohu toggles to galteviaLib.a. It then crops the returned image. The activity's shared lock is
 * held across both steps, so jobs that use the same lock run the processing one at a time.
 */
package app.photo.callback;

import android.graphics.Bitmap;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.databinding.ActivityPictureWyjBinding;
import com.blankj.utilcode.util.ImageUtils;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PictureBlurCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Bitmap>, Object> {

    public final DangdangliPictureActivity activity;

    public final Bitmap bitmap;

    public PictureBlurCoroutine(DangdangliPictureActivity baseActivity, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PictureBlurCoroutine(activity, bitmap, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Bitmap> continuation) {
        return ((PictureBlurCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Taken before the toggles are read, so the settings and the processing that uses them
        // fall inside one guarded step.
        activity.lock.lock();
        Bitmap bmRet;
        try {
        Bitmap bmp = MicroscopeApp.instance.galteviaLib.convertWithSize(bitmap,
                ((ActivityPictureWyjBinding) activity.getBinding()).ivQuwu.isSelected(),
                ((ActivityPictureWyjBinding) activity.getBinding()).ivQumohu.isSelected(), 1);
        // trim a 10px border from each side of the processed image
        bmRet = ImageUtils.clip(bmp, 10, 10, bmp.getWidth() - 20, bmp.getHeight() - 20);
        } finally {
            activity.lock.unlock();
        }
        // For a 640x480 processed image the result is 620x460, taken from offset (10,10). An image
        // 20 pixels or less in either dimension gives a crop size that is not positive.
        return bmRet;
    }
}
