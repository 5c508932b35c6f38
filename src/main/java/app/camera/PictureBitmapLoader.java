/*
 * Processes a bitmap through the app-wide image processor while holding the activity's fileLock,
 * and returns the processed bitmap as the coroutine result. Unlike the other loaders here, invoke
 * passes that bitmap back to its caller instead of returning UnitValue.
 */
package app.camera;

import android.graphics.Bitmap;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class PictureBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final TW2LocalPictureAcitivity activity;

    public PictureBitmapLoader(TW2LocalPictureAcitivity activity, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TW2LocalPictureAcitivity activity = this.activity;
        // Processing is serialised with other holders of fileLock; an Exception from processBitmap
        // is printed and null is returned, and in both the normal and the caught case the lock is
        // released before returning.
        activity.lock.lock();
        Bitmap bitmap = null;
        try {
            bitmap = MicroscopeApp.instance.galteviaLib.convertWithSize(this.bitmap, true, false, 1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.lock.unlock();
        }
        return bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PictureBitmapLoader(this.activity, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PictureBitmapLoader) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
