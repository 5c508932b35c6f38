/*
 * Runs the app's image processor on one bitmap while it holds the activity's lock. It returns the
 * processed bitmap, or null when processing throws an Exception. Unlike PictureLoadContinuation,
 * invoke returns the result of invokeSuspend, so the caller receives the bitmap.
 */
package app.camera.callback;

import android.graphics.Bitmap;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;

public final class DecodeBitmapContinuation extends w8.j_2 implements c9.p_2 {
    public final Bitmap bitmap;

    public final DigitalCamerapLocalPictureAcitivity activity;

    public DecodeBitmapContinuation(DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity, Bitmap bitmap, u8.g continuation) {
        super(continuation);
        this.activity=digitalCamerapLocalPictureAcitivity;
        this.bitmap=bitmap;
    }
    @Override
    public final u8.g create(Object obj, u8.g continuation) {
        return new DecodeBitmapContinuation(this.activity, this.bitmap, continuation);
    }

    @Override // c9.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeBitmapContinuation) create((k9.s_2) obj, (u8.g) obj2)).invokeSuspend(s8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v8.a_2 suspended = v8.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G(obj);
        DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity = this.activity;
        
        // Holding the activity's lock keeps this processing from overlapping other code that takes
        // the same lock.
        digitalCamerapLocalPictureAcitivity.lock.lock();
        Bitmap processed = null;
        // An Exception is printed and swallowed, leaving processed null; because the catch does
        // not rethrow, the unlock below still runs on that path.
        try {
            processed = MicroscopeApp.instance.imageProcessor.process(this.bitmap, true, false, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        digitalCamerapLocalPictureAcitivity.lock.unlock();
        return processed;
    }
}
