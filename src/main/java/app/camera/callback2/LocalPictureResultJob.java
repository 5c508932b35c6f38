/*
 * A suspend-lambda body that, once run in a scope, dismisses the local-picture activity's loading
 * indicator and then hands the captured bitmap to the result callback. It never suspends and
 * always returns UnitValue.INSTANCE.
 */
package app.camera.callback2;

import android.graphics.Bitmap;

import app.callback.ResultCallback;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class LocalPictureResultJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DsLocalPictureAcitivity activity;
    public final ResultCallback callback;
    public final Bitmap bitmap;

    public LocalPictureResultJob(Bitmap bitmap, DsLocalPictureAcitivity activity, ResultCallback callback, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a new instance with the same captured values, bound to the given continuation; the
        // scope argument is not stored.
        return new LocalPictureResultJob(bitmap, activity, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for this scope and runs its body at once, so each invoke starts
        // from the captured values.
        return ((LocalPictureResultJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        activity.loadingDissmiss();
        callback.onResult(this.bitmap);
        return Unit.INSTANCE;
    }
}
