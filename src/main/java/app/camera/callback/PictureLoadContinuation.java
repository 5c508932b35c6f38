/*
 * Finishes loading a picture. When run, it dismisses the activity's loading indicator and hands
 * the stored bitmap to the listener. create makes a fresh instance bound to a new continuation,
 * and invoke runs that instance straight through and returns the unit value.
 */
package app.camera.callback;

import android.graphics.Bitmap;

import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import app.callback.ResultCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class PictureLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DigitalCamerapLocalPictureAcitivity activity;

    public final ResultCallback callback;

    public final Bitmap bitmap;

    public PictureLoadContinuation(Bitmap bitmap, DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity, ResultCallback resultCallback, Continuation continuation) {
        super(2, continuation);
        this.activity=digitalCamerapLocalPictureAcitivity;
        this.callback=resultCallback;
        this.bitmap=bitmap;
    }

    /**
     * Copies the three captured values into a new instance tied to continuation; the first
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PictureLoadContinuation(this.bitmap, this.activity, this.callback, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope before create, even though create does not use it.
        PictureLoadContinuation pictureLoadContinuation = (PictureLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns the unit value.
        pictureLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity = this.activity;
        
        // The indicator is dismissed before the listener runs, so the listener gets the bitmap
        // after the indicator has gone.
        digitalCamerapLocalPictureAcitivity.loadingDissmiss();
        this.callback.onResult(this.bitmap);
        return Unit.INSTANCE;
    }
}
