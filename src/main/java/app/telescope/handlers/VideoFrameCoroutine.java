/*
 * Applies one frame bitmap to the playing screen as a coroutine body. When either capture flag is
 * set, the bitmap is shown in the video view and kept as the activity's snapshotBitmap. While
 * recording, it is also passed to CameraManager.setVideoFram. When neither flag is set, the frame
 * is dropped and nothing changes.
 */
package app.telescope.handlers;

import android.graphics.Bitmap;

import com.lorvalin.mic.databinding.ActivityTelescopePlayingBinding;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import kotlin.ResultKt;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class VideoFrameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TelescopePlayingActivity activity;
    public final Bitmap bitmap;

    public VideoFrameCoroutine(TelescopePlayingActivity telescopePlayingActivity, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.activity = telescopePlayingActivity;
        this.bitmap = bitmap;
    }

    /**
     * Builds a new instance with the same activity and bitmap on each start, so one frame object
     * can be launched more than once.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new VideoFrameCoroutine(this.activity, this.bitmap, continuation);
    }

    /**
     * Runs the body at once and returns s8.l_2.a whatever the body produced.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        VideoFrameCoroutine coroutine = (VideoFrameCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TelescopePlayingActivity activity = this.activity;
        if (activity.defogOn || activity.deblurOn) {
            Intrinsics.checkNotNullExpressionValue(activity, "$this_run");
            // The recorder is fed only while recording, but the view and snapshotBitmap update
            // whenever a flag is set.
            if (activity.recording) {
                CameraManager.getInstance().setVideoFram(this.bitmap);
            }
            ((ActivityTelescopePlayingBinding) activity.getBinding()).video.setImageBitmap(this.bitmap);
            // snapshotBitmap holds the same reference that the view displays, not a copy, so
            // recycling it also affects the view's image.
            Intrinsics.checkNotNullExpressionValue(activity, "$this_run");
            activity.setProcessedBitmap(this.bitmap);
        }
        return Unit.INSTANCE;
    }
}
