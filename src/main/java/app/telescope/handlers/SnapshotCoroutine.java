/*
 * Builds a snapshot from the activity's latest frame as a coroutine body that returns a Bitmap.
 * Under activity.lock, galteviaLib converts latestBitmap using the two capture flags and state. A
 * border is then trimmed, and invoke returns the cropped bitmap to its caller.
 */
package app.telescope.handlers;

import android.graphics.Bitmap;

import com.lorvalin.mic.MicroscopeApp;
import com.blankj.utilcode.util.ImageUtils;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import kotlin.ResultKt;
import com.galtevia.convert.GalteviaLib;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SnapshotCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TelescopePlayingActivity activity;

    public SnapshotCoroutine(TelescopePlayingActivity telescopePlayingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = telescopePlayingActivity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SnapshotCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike a body that returns s8.l_2.a, this one passes the cropped Bitmap straight back as
        // invoke's result.
        return ((SnapshotCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TelescopePlayingActivity activity = this.activity;
        Intrinsics.checkNotNullExpressionValue(activity, "$this_run");
        // The lock is held for both conversion and cropping, so other code that takes
        // activity.lock waits until the crop is finished.
        activity.bitmapLock.lock();
        Bitmap cropBitmap;
        try {
        GalteviaLib galteviaLib = MicroscopeApp.instance.galteviaLib;
        Intrinsics.checkNotNullExpressionValue(activity, "$this_run");
        // latestBitmap, both flags and state are read while the lock is held, so convert sees them
        // as they were at that one moment.
        Bitmap frame = galteviaLib.convert(activity.getLatestBitmap(), activity.defogOn, activity.deblurOn, activity.processMode);
        // Trim a 10 px border from every side of the converted frame
        cropBitmap = ImageUtils.clip(frame, 10, 10, frame.getWidth() - 20, frame.getHeight() - 20);
        // Unlock happens only after the crop. For example, a 640 by 480 frame yields a 620 by 460
        // bitmap taken from (10, 10). A frame 20 px or smaller on either side gives cropBitmap a
        // zero or negative size.
        Intrinsics.checkNotNullExpressionValue(activity, "$this_run");
        } finally {
        activity.bitmapLock.unlock();
        }
        return cropBitmap;
    }
}
