/*
 * Runs a coroutine step that dismisses the activity's loading indicator and then hands the
 * captured bitmap to the result callback, returning UnitValue. invoke builds a fresh copy through
 * create, bound to the given continuation, and drives it once with invokeSuspend.
 */
package app.camera;

import android.graphics.Bitmap;

import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.callback.ResultCallback;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LocalPictureLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final ResultCallback callback;
    public final TW2LocalPictureAcitivity activity;

    public LocalPictureLoader(Bitmap bitmap, ResultCallback callback, TW2LocalPictureAcitivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Dismissal comes before onResult, so the callback runs with the loading state already
        // cleared.
        this.activity.loadingDissmiss();
        this.callback.onResult(this.bitmap);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocalPictureLoader(this.bitmap, this.callback, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create copies bitmap, callback and activity into the new instance; the obj argument is
        // not used by this class.
        LocalPictureLoader loader = (LocalPictureLoader) create(obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        loader.invokeSuspend(unitValue);
        return unitValue;
    }
}
