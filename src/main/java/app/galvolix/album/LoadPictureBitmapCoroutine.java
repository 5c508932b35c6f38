/*
 * Decodes the picture of the activity's currentFile from its path and returns the Bitmap as the
 * result of the work. create builds a fresh instance bound to a new continuation, and invoke calls
 * create and then invokeSuspend on that new instance. invokeSuspend does all the work in one pass
 * and returns the bitmap directly, with no suspension point.
 */
package app.galvolix.album;

import android.graphics.Bitmap;

import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity;
import com.lorvalin.mic.jieli.util.BitmapDecoder;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Decodes the current file's picture while holding the activity's lock.
 */
public final class LoadPictureBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity that supplies both the lock and currentFile; create passes it on to every new
     * instance.
     */
    public final DigitalCamerapLocalPictureAcitivity $activity;

    public LoadPictureBitmapCoroutine(DigitalCamerapLocalPictureAcitivity digitalCamerapLocalPictureAcitivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = digitalCamerapLocalPictureAcitivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPictureBitmapCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke works on a fresh instance from create, so this object itself is never run
        // and can be started more than once.
        return ((LoadPictureBitmapCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The read of currentFile and the decode both happen while activity.lock is held. Code
        // that takes the same lock therefore waits until decoding ends and cannot swap the file
        // partway through.
        this.$activity.lock.lock();
        try {
            M2VideoBean.LIST.ALLFile allFile = this.$activity.currentFile;
            Bitmap bitmap = BitmapDecoder.loadBitmap(allFile.getFile().getFPATH());
            return bitmap;
        } finally {
            this.$activity.lock.unlock();
        }
    }
}
