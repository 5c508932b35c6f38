/*
 * Builds a snapshot from the activity's latest frame as a coroutine body that returns a Bitmap.
 * Under activity.lock, galteviaLib converts latestBitmap using the two capture flags and state. A
 * border is then trimmed, and invoke returns the cropped bitmap to its caller.
 */
package app.telescope.handlers;

import android.graphics.Bitmap;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.jieli.util.BitmapDecoder;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.bumptech.glide.d_2;
import com.galtevia.convert.GalteviaLib;

public final class SnapshotCoroutine extends w8.j_2 implements c9.p_2 {
    public final TelescopePlayingActivity activity;

    public SnapshotCoroutine(TelescopePlayingActivity telescopePlayingActivity, u8.g continuation) {
        super(continuation);
        this.activity = telescopePlayingActivity;
    }

    @Override
    public final u8.g create(Object scope, u8.g continuation) {
        return new SnapshotCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike a body that returns s8.l_2.a, this one passes the cropped Bitmap straight back as
        // invoke's result.
        return ((SnapshotCoroutine) create((k9.s_2) scope, (u8.g) continuation)).invokeSuspend(s8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v8.a_2 coroutineSingletons = v8.a_2.COROUTINE_SUSPENDED;
        d_2.G(result);
        TelescopePlayingActivity activity = this.activity;
        w8.f_2.f(activity, "$this_run");
        // The lock is held for both conversion and cropping, so other code that takes
        // activity.lock waits until the crop is finished.
        activity.lock.lock();
        GalteviaLib galteviaLib = MicroscopeApp.instance.galteviaLib;
        w8.f_2.f(activity, "$this_run");
        // latestBitmap, both flags and state are read while the lock is held, so convert sees them
        // as they were at that one moment.
        Bitmap frame = galteviaLib.convert(activity.latestBitmap, activity.isCaptureBlocked, activity.isPhotoBusy, activity.state);
        // Trim a 10 px border from every side of the converted frame
        Bitmap cropBitmap = BitmapDecoder.cropBitmap(frame, 10, 10, frame.getWidth() - 20, frame.getHeight() - 20);
        // Unlock happens only after the crop. For example, a 640 by 480 frame yields a 620 by 460
        // bitmap taken from (10, 10). A frame 20 px or smaller on either side gives cropBitmap a
        // zero or negative size.
        w8.f_2.f(activity, "$this_run");
        activity.lock.unlock();
        return cropBitmap;
    }
}
