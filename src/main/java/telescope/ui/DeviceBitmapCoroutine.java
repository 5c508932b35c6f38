/*
 * Fetches a bitmap from the shared image lib for the device screen's background value and returns
 * it as the result of a coroutine that never suspends. create copies the activity into a fresh
 * instance, and invoke runs it immediately.
 */
package telescope.ui;

import android.graphics.Bitmap;

import app.playback.PlaybackController;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;

import app.coroutine.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.scope.CoroutineScope;
import app.kotlin.SuspendLambda;
import app.kotlin.value.UnitValue;

public final class DeviceBitmapCoroutine extends SuspendLambda implements PlaybackController {
    public final TelescopeDeviceProActivity activity;

    public DeviceBitmapCoroutine(TelescopeDeviceProActivity telescopeDeviceProActivity, Continuation continuation) {
        super(continuation);
        this.activity = telescopeDeviceProActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceBitmapCoroutine(this.activity, continuation);
    }

    @Override // app.playback.PlaybackController
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G(obj);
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
