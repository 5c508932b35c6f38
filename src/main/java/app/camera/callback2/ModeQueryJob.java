/*
 * A suspend-lambda body that posts SelsaRexDelayedTask kind 2 to the playing activity's UI
 * thread. It then sends a fixed, parameterless command as a BeanTypeRequest with type code 25 and
 * the shared tag, expecting XML. The reply goes to a TakePicCallback holding the activity and the
 * caller's ResultCallback, which is how the result reaches the caller.
 */
package app.camera.callback2;

import app.callback.ResultCallback;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ds.listener.PlayingLoadRunnable;
import app.camera.callback.BeanTypeRequest;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;
import kotlin.ResultKt;

public final class ModeQueryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelsaRexActivity activity;
    public final SelsaRexModel model;
    public final ResultCallback callback;

    public ModeQueryJob(SelsaRexActivity selsaRexActivity, SelsaRexModel selsaRexModel, ResultCallback resultCallback, Continuation continuation) {
        super(2, continuation);
        this.activity = selsaRexActivity;
        this.model = selsaRexModel;
        this.callback = resultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Fresh instance with the same activity, model and callback, tied to the given
        // continuation.
        return new ModeQueryJob(activity, model, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately for this scope. It never suspends and returns
        // Unit.INSTANCE, so the caller's result arrives only through the callback.
        return ((ModeQueryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        new ArrayList();
        SelsaRexActivity selsaRexActivity = this.activity;
        selsaRexActivity.runOnUiThread(new PlayingLoadRunnable(selsaRexActivity, 2));
        model.getClass();
        BeanTypeRequest beanTypeRequest = new BeanTypeRequest("http://192.168.1.254:80/?custom=1&cmd=1001", 25);
        beanTypeRequest.tag("M2VideoBean");
        beanTypeRequest.isXml(true);
        beanTypeRequest.execute(new TakePicCallback(selsaRexActivity, callback));
        return Unit.INSTANCE;
    }
}
