/*
 * A coroutine body that runs the app-wide image library on the activity's background while holding
 * the activity's frameLock, and returns the resulting Bitmap as the coroutine result. invoke
 * creates a fresh instance and runs its body directly.
 */
package app.telescope.handlers;

import android.graphics.Bitmap;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BitmapLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TelescopeDeviceActivity activity;

    public BitmapLoadJob(TelescopeDeviceActivity activity, Continuation var2) {
        super(2, var2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation s) {
        return new BitmapLoadJob(this.activity, s);
    }

    @Override
    public final Object invoke(Object o, Object c) {
        return ((BitmapLoadJob)this.create(o, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TelescopeDeviceActivity deviceActivity = this.activity;
        // Holding frameLock makes this read and processing of background exclusive with any other
        // code that takes the same lock.
        deviceActivity.frameLock.lock();
        try {
            return MicroscopeApp.instance.imageLib.process(deviceActivity.background);
        } finally {
            deviceActivity.frameLock.unlock();
        }
    }
}
