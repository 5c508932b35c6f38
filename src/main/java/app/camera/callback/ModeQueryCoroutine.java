/*
 * Queries the camera as a coroutine body and routes the reply to the caller's ResultCallback.
 * invoke copies the coroutine through create. invokeSuspend posts a GalvoLixPlayingRunnable
 * with 2 to the UI thread, then runs a fixed XML BeanTypeRequest with 21, and TakePicCallback
 * handles the reply. The callback passed to the constructor goes unchanged into each copy, so the
 * caller's result arrives through TakePicCallback.
 */
package app.camera.callback;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import kotlin.ResultKt;
import app.callback.ResultCallback;
import app.galvolix.callback.BeanTypeRequest;
import app.galvolix.callback.GalvoLixPlayingRunnable;
import kotlin.jvm.functions.Function2;
import net.rentarex.HttpRequest;
import net.rentarex.RequestCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

public final class ModeQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DigitalCamerasPlayingActivity activity;
    public final GalvoLixPlayingModel playingModel;
    public final ResultCallback callback;

    public ModeQueryCoroutine(DigitalCamerasPlayingActivity activity, GalvoLixPlayingModel model, ResultCallback callback, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.playingModel = model;
        this.callback = callback;
    }

    /**
     * Keeps the same activity, model and callback; only the completion changes.
     */
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new ModeQueryCoroutine(this.activity, this.playingModel, this.callback, (Continuation)completion));
    }

    public final Object invoke(Object scope, Object completion) {
        return ((ModeQueryCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        new ArrayList<>();
        this.activity.runOnUiThread((Runnable)(new GalvoLixPlayingRunnable(this.activity, 2)));

        this.playingModel.getClass();
        // The URL takes nothing from the caller, so every run sends the same request.
        String ORIGINAL_URL = "http://192.168.1.254:80/?custom=1&cmd=1001";

        HttpRequest httpRequest = new BeanTypeRequest(ORIGINAL_URL, 21);
        httpRequest.tag("M2VideoBean");
        ((HttpRequest)httpRequest).isXml(true);
        HttpRequest request = (HttpRequest)httpRequest;
        RequestCallback requestCallback = (RequestCallback)(new TakePicCallback(this.activity, this.callback));
        request.execute(requestCallback);
        // Returns Unit straight away; results arrive only through the callback.
        return Unit.INSTANCE;
    }
}
