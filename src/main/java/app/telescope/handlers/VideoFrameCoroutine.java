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
import com.bumptech.glide.d_2;
import com.example.i4seasoncameralib.cameramanager.CameraManager;

public final class VideoFrameCoroutine extends w8.j_2 implements c9.p_2 {
    public final TelescopePlayingActivity activity;
    public final Bitmap bitmap;

    public VideoFrameCoroutine(TelescopePlayingActivity telescopePlayingActivity, Bitmap bitmap, u8.g continuation) {
        super(continuation);
        this.activity = telescopePlayingActivity;
        this.bitmap = bitmap;
    }

    /**
     * Builds a new instance with the same activity and bitmap on each start, so one frame object
     * can be launched more than once.
     */
    @Override
    public final u8.g create(Object scope, u8.g continuation) {
        return new VideoFrameCoroutine(this.activity, this.bitmap, continuation);
    }

    /**
     * Runs the body at once and returns s8.l_2.a whatever the body produced.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        VideoFrameCoroutine coroutine = (VideoFrameCoroutine) create((k9.s_2) scope, (u8.g) continuation);
        s8.l_2 unit = s8.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v8.a_2 coroutineSingletons = v8.a_2.COROUTINE_SUSPENDED;
        d_2.G(result);
        TelescopePlayingActivity activity = this.activity;
        if (activity.isCaptureBlocked || activity.isPhotoBusy) {
            w8.f_2.f(activity, "$this_run");
            // The recorder is fed only while recording, but the view and snapshotBitmap update
            // whenever a flag is set.
            if (activity.isRecording) {
                CameraManager.getInstance().setVideoFram(this.bitmap);
            }
            ((ActivityTelescopePlayingBinding) activity.getBinding()).video.setImageBitmap(this.bitmap);
            // snapshotBitmap holds the same reference that the view displays, not a copy, so
            // recycling it also affects the view's image.
            w8.f_2.f(activity, "$this_run");
            activity.snapshotBitmap = this.bitmap;
        }
        return s8.l_2.a;
    }
}
