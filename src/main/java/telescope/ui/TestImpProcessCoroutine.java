/*
 * Processes the test screen's current image with the shared lib, passing demisterEnabled,
 * resolutionEnabled and resolutionIndex. The processed bitmap is returned as the coroutine result,
 * without suspending. create copies the activity into a fresh instance, and invoke runs it
 * immediately.
 */
package telescope.ui;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;

import kotlin.Unit;
import kotlin.ResultKt;

public final class TestImpProcessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TelescopeTextImpActivity activity;

    public TestImpProcessCoroutine(TelescopeTextImpActivity telescopeTextImpActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = telescopeTextImpActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TestImpProcessCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TestImpProcessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TelescopeTextImpActivity telescopeTextImpActivity = this.activity;
        // Holding the activity lock stops concurrent runs from calling the lib at the same time.
        // The image and flags are read inside the lock, so each run uses the values in effect when
        // it gets the lock.
        telescopeTextImpActivity.lock.lock();
        Bitmap processImage = MicroscopeApp.instance.galteviaLib.processImage(telescopeTextImpActivity.bitmap, telescopeTextImpActivity.demisterEnabled, telescopeTextImpActivity.resolutionEnabled, telescopeTextImpActivity.lightLevel);
        telescopeTextImpActivity.lock.unlock();
        return processImage;
    }
}
