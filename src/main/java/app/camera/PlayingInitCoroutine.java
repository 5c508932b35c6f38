/*
 * Sends one playing-screen command to the device: the coroutine step posts PlayingDelayedTask id 2
 * to the UI thread, then issues an XML ResponseTypeRequest for cmd 2001 with the stored parameter
 * as its par value. RecordStatusCallback handles the reply by dismissing the loading dialog and
 * reporting a start or cancel failure. create copies all seven fields, including the three image
 * views and the label, so a re-created step carries the same views.
 */
package app.camera;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

import app.camera.callback2.ResponseTypeRequest;
import kotlin.coroutines.Continuation;
import app.tw2.listener.PlayingDelayedTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class PlayingInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TW2PlayingActivity activity;
    public final TW2PlayingModel model;
    public final String parameter;
    public final TextView label;

    public PlayingInitCoroutine(TW2PlayingActivity activity, TW2PlayingModel model, String parameter, ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView label, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.model = model;
        this.parameter = parameter;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.label = label;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TW2PlayingActivity activity = this.activity;
        activity.runOnUiThread(new PlayingDelayedTask(activity, 2));
        TW2PlayingModel model = this.model;
        // getClass on a null model throws NullPointerException, stopping the step before the
        // request is sent.
        model.getClass();
        // The parameter is appended as given, so the caller must supply it already in the form the
        // query needs.
        String url = "http://192.168.1.254:80/?custom=1&cmd=2001&par=" + this.parameter;
        ResponseTypeRequest responseTypeRequest = new ResponseTypeRequest(url, 25);
        responseTypeRequest.tag("M2VideoBean");
        responseTypeRequest.isXml(true);
        // Tagged "M2VideoBean" and parsed as XML like the other device requests in this package.
        responseTypeRequest.execute(new RecordStatusCallback(activity));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayingInitCoroutine(this.activity, this.model, this.parameter, this.firstImage, this.secondImage, this.thirdImage, this.label, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PlayingInitCoroutine coroutine = (PlayingInitCoroutine) create(obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
