/*
 * Sends cmd 1001 to the device from the playing screen: the step posts PlayingDelayedTask id 3 to
 * the UI thread, then issues an XML ResponseTypeRequest and returns UnitValue. The reply, success
 * or error, reaches the caller's ResultCallback through TakePictureCallback, which runs
 * MediaTaskRunnable on the UI thread with id 12 for a response and 13 for an error message.
 */
package app.camera;

import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

import java.util.ArrayList;

import app.camera.callback2.ResponseTypeRequest;
import kotlin.coroutines.Continuation;
import app.tw2.listener.PlayingDelayedTask;
import kotlin.Unit;
import app.callback.ResultCallback;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class PlaybackStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultCallback callback;
    public final TW2PlayingActivity activity;
    public final TW2PlayingModel model;

    public PlaybackStatusCoroutine(TW2PlayingActivity activity, TW2PlayingModel model, ResultCallback callback, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        new ArrayList<>();
        TW2PlayingActivity activity = this.activity;
        activity.runOnUiThread(new PlayingDelayedTask(activity, 3));
        TW2PlayingModel model = this.model;
        // A null model throws NullPointerException here, before the request is built.
        model.getClass();
        ResponseTypeRequest responseTypeRequest = new ResponseTypeRequest("http://192.168.1.254:80/?custom=1&cmd=1001", 26);
        responseTypeRequest.tag("M2VideoBean");
        responseTypeRequest.isXml(true);
        ResultCallback callback = this.callback;
        // The caller's callback is passed on unchanged; this step never calls it directly.
        responseTypeRequest.execute(new TakePictureCallback(activity, callback));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create keeps activity, model and callback, so each run started from invoke reports to
        // the same activity and listener.
        return new PlaybackStatusCoroutine(this.activity, this.model, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PlaybackStatusCoroutine coroutine = (PlaybackStatusCoroutine) create(obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
