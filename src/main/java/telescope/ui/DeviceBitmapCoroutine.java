/*
 * Fetches a bitmap from the shared image lib for the device screen's background value and returns
 * it as the result of a coroutine that never suspends. create copies the activity into a fresh
 * instance, and invoke runs it immediately.
 */
package telescope.ui;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;

import kotlin.Unit;
import kotlin.ResultKt;

public final class DeviceBitmapCoroutine extends SuspendLambda implements Function2 {
    public final TelescopeDeviceProActivity activity;

    public DeviceBitmapCoroutine(TelescopeDeviceProActivity telescopeDeviceProActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = telescopeDeviceProActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceBitmapCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TelescopeDeviceProActivity telescopeDeviceProActivity = this.activity;
        // The activity lock serialises access to the lib with the other coroutines that share this
        // activity, so only one caller reads from it at a time.
        telescopeDeviceProActivity.lock.lock();
        Bitmap bitmap2 = MicroscopeApp.instance.galteviaLib.getBitmap(telescopeDeviceProActivity.background);
        telescopeDeviceProActivity.lock.unlock();
        // The bitmap is the coroutine's return value, so the caller of invoke receives it
        // directly.
        return bitmap2;
    }
}
