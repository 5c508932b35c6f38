/*
 * Coroutine body, written as a suspend-lambda class, that shows an already processed bitmap in the
 * picture screen's photoDeal view. The states of the ivQumohu and ivQuwu toggles decide which
 * cached field receives the bitmap. With both selected it goes to bothEffectsBitmap, and with
 * exactly one selected it goes to singleEffectBitmap. Either way the loading dialog is then
 * closed. create and invoke follow the coroutine-lambda pattern of building a fresh instance for
 * each run and calling invokeSuspend on it.
 */
package app.photo.callback;

import android.graphics.Bitmap;

import com.lorvalin.mic.databinding.ActivityPictureWyjBinding;
import com.lorvalin.mic.telescope.activity.photo.DangdangliPictureActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PictureDisplayCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DangdangliPictureActivity activity;
    public final Bitmap bitmap;

    public PictureDisplayCoroutine(DangdangliPictureActivity baseActivity, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PictureDisplayCoroutine(activity, bitmap, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call runs a new copy bound to the given continuation, so one instance can be
        // launched more than once.
        return ((PictureDisplayCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The both-selected test must come first, because the OR test below would also match that
        // case.
        if (((ActivityPictureWyjBinding) activity.getBinding()).ivQumohu.isSelected()
                && ((ActivityPictureWyjBinding) activity.getBinding()).ivQuwu.isSelected()) {
            activity.bothEffectsBitmap = bitmap;
            ((ActivityPictureWyjBinding) activity.getBinding()).photoDeal.setImageBitmap(activity.bothEffectsBitmap);
            activity.loadingDissmiss();
        } else if (((ActivityPictureWyjBinding) activity.getBinding()).ivQumohu.isSelected()
                || ((ActivityPictureWyjBinding) activity.getBinding()).ivQuwu.isSelected()) {
            activity.singleEffectBitmap = bitmap;
            ((ActivityPictureWyjBinding) activity.getBinding()).photoDeal.setImageBitmap(activity.singleEffectBitmap);
            activity.loadingDissmiss();
        }
        // If neither toggle is selected, no field or view changes and the loading dialog is left
        // as it is.
        return Unit.INSTANCE;
    }
}
