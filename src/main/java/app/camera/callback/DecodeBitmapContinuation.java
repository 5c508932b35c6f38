/*
 * Runs the app's image processor on one bitmap while it holds the activity's lock. It returns the
 * processed bitmap, or null when processing throws an Exception. Unlike PictureLoadContinuation,
 * invoke returns the result of invokeSuspend, so the caller receives the bitmap.
 */
package app.camera.callback;

import android.graphics.Bitmap;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DecodeBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;

    public final DigitalCamerapLocalPictureAcitivity activity;

    public DecodeBitmapContinuation(DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.activity=digitalCamerapLocalPictureAcitivity;
        this.bitmap=bitmap;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecodeBitmapContinuation(this.activity, this.bitmap, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeBitmapContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity = this.activity;
        
        // Holding the activity's lock keeps this processing from overlapping other code that takes
        // the same lock.
        digitalCamerapLocalPictureAcitivity.lock.lock();
        Bitmap processed = null;
        // An Exception is printed and swallowed, leaving processed null; because the catch does
        // not rethrow, the unlock below still runs on that path.
        try {
            processed = MicroscopeApp.instance.galteviaLib.convertWithSize(this.bitmap, true, false, 1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            digitalCamerapLocalPictureAcitivity.lock.unlock();
        }
        return processed;
    }
}
