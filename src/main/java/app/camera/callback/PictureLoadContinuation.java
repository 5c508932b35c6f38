/*
 * Finishes loading a picture. When run, it dismisses the activity's loading indicator and hands
 * the stored bitmap to the listener. create makes a fresh instance bound to a new continuation,
 * and invoke runs that instance straight through and returns the unit value.
 */
package app.camera.callback;

import android.graphics.Bitmap;

import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import listener.ResultListener;

public final class PictureLoadContinuation extends w8.j_2 implements c9.p_2 {
    public final DigitalCamerapLocalPictureAcitivity activity;

    public final ResultListener callback;

    public final Bitmap bitmap;

    public PictureLoadContinuation(Bitmap bitmap, DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity, ResultListener resultCallback, u8.g continuation) {
        super(continuation);
        this.activity=digitalCamerapLocalPictureAcitivity;
        this.callback=resultCallback;
        this.bitmap=bitmap;
    }

    /**
     * Copies the three captured values into a new instance tied to continuation; the first
     * argument is ignored.
     */
    @Override
    public final u8.g create(Object obj, u8.g continuation) {
        return new PictureLoadContinuation(this.bitmap, this.activity, this.callback, continuation);
    }

    @Override // c9.p_2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to k9.s_2 before create, even though create does not use it.
        PictureLoadContinuation pictureLoadContinuation = (PictureLoadContinuation) create((k9.s_2) obj, (u8.g) obj2);
        s8.l_2 unit = s8.l_2.a;
        // The result of invokeSuspend is discarded; invoke always returns the unit value.
        pictureLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v8.a_2 suspended = v8.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G(obj);
        DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity = this.activity;
        
        // The indicator is dismissed before the listener runs, so the listener gets the bitmap
        // after the indicator has gone.
        digitalCamerapLocalPictureAcitivity.loadingDissmiss();
        this.callback.onResult(this.bitmap);
        return s8.l_2.a;
    }
}
