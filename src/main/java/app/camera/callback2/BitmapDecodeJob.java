/*
 * A suspend-lambda body that runs the captured bitmap through the app-wide image processor while
 * holding the activity's lock. It returns the processed bitmap, or null when processing throws.
 * That return value is the job's result, so callers must expect null.
 */
package app.camera.callback2;

import android.graphics.Bitmap;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class BitmapDecodeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DsLocalPictureAcitivity activity;
    public final Bitmap bitmap;

    public BitmapDecodeJob(DsLocalPictureAcitivity activity, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapDecodeJob(activity, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapDecodeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Holding the shared lock keeps jobs for the same activity from processing at the same
        // time. The lock is released after both the normal path and the caught-exception path.
        activity.getFileLock().lock();
        try {
            bitmap = MicroscopeApp.instance.galteviaLib.convertWithSize(this.bitmap, true, false, 1);
        } catch (Exception e2) {
            e2.printStackTrace();
            bitmap = null;
        }
        activity.getFileLock().unlock();
        return bitmap;
    }
}
