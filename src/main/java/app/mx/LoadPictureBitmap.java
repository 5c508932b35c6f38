/*
 * A coroutine body that reads currentFile's path, decodes the picture there into a Bitmap while
 * holding the activity's lock, and returns that Bitmap as its result. create builds a fresh
 * instance bound to the same activity, and invoke creates one and runs its body at once with Unit.
 * The body never suspends, so it never returns the COROUTINE_SUSPENDED marker.
 */
package app.mx;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class LoadPictureBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MXLocalPictureAcitivity activity;

    public LoadPictureBitmap(MXLocalPictureAcitivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPictureBitmap(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPictureBitmap) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The lock covers both the read of currentFile and the decode, so other code that takes
        // activity.lock waits until the decoded bitmap exists.
        this.activity.lock.lock();
        try {
            M2VideoBean.LIST.ALLFile allFile = this.activity.currentFile;
            checkNotNull(allFile);
            return ImageUtils.getBitmap(allFile.getFile().getFPATH());
        } finally {
            this.activity.lock.unlock();
        }
    }
}
