/*
 * Coroutine body that decodes the activity's current file into a Bitmap and returns it as the
 * coroutine result. It holds the activity's lock while reading currentFile's path and decoding, so
 * this work is serialized with other code that takes the same lock. The body has no suspension
 * point, so it finishes in one invokeSuspend call.
 */
package app.callback2;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.blankj.utilcode.util.ImageUtils;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decodes the current file of the activity into a bitmap while holding the activity's lock.
 */
public final class LoadBitmapSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DsLocalPictureAcitivity activity;

    public LoadBitmapSuspend(DsLocalPictureAcitivity dsLocalPictureAcitivity, Continuation continuation) {
        super(2, continuation);
        this.activity = dsLocalPictureAcitivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapSuspend(this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance through create and runs its body at once.
        return ((LoadBitmapSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through throwOnFailure before the lock is taken.
        ResultKt.throwOnFailure(obj);
        DsLocalPictureAcitivity dsLocalPictureAcitivity = this.activity;
        dsLocalPictureAcitivity.getFileLock().lock();
        M2VideoBean.LIST.ALLFile allFile = dsLocalPictureAcitivity.currentFile;
        // currentFile must be set before this coroutine runs.
        Intrinsics.checkNotNull(allFile);
        String fpath = allFile.getFile().getFPATH();
        Bitmap decodeFile = ImageUtils.getBitmap(fpath);
        dsLocalPictureAcitivity.getFileLock().unlock();
        return decodeFile;
    }
}
