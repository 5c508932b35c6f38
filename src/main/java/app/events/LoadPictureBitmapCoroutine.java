/*
 * Decodes the picture at the activity's currentFile path into a Bitmap inside a suspend lambda
 * whose body has one step and no suspension point, so the Bitmap itself is the lambda's result.
 * Each run builds a fresh instance through create, holding only the activity.
 */
package app.events;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.blankj.utilcode.util.ImageUtils;
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class LoadPictureBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TW2LocalPictureAcitivity activity;

    public LoadPictureBitmapCoroutine(TW2LocalPictureAcitivity acitivity, Continuation completion) {
        super(2, completion);
        activity = acitivity;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new LoadPictureBitmapCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // invoke casts its arguments to the scope and continuation, makes a new instance and runs
        // the body with Unit, which the body does not use.
        return ((LoadPictureBitmapCoroutine) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        TW2LocalPictureAcitivity activity = this.activity;
        // fileLock is held while currentFile is read and its path decoded, so other code taking
        // the same lock waits for the decode to finish.
        activity.lock.lock();
        try {
            M2VideoBean.LIST.ALLFile file = activity.currentFile;
            Intrinsics.checkNotNull(file);
            Bitmap bitmap = ImageUtils.getBitmap(file.getFile().getFPATH());
            return bitmap;
        } finally {
            activity.lock.unlock();
        }
    }
}
