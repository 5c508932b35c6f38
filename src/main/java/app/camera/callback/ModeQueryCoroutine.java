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
import com.bumptech.glide.d_2;
import app.callback.ResultCallback;
import app.galvolix.callback.BeanTypeRequest;
import app.galvolix.callback.GalvoLixPlayingRunnable;
import c9.p_2;
import net.rentarex.HttpRequest;
import net.rentarex.RequestCallback;
import s8.l_2;
import app.coroutine.g;
import v8.a_2;
import w8.j_2;

import java.util.ArrayList;

public final class ModeQueryCoroutine extends j_2 implements p_2 {
    public final DigitalCamerasPlayingActivity activity;
    public final GalvoLixPlayingModel playingModel;
    public final ResultCallback callback;

    public ModeQueryCoroutine(DigitalCamerasPlayingActivity activity, GalvoLixPlayingModel model, ResultCallback callback, g completion) {
        super(completion);
        this.activity = activity;
        this.playingModel = model;
        this.callback = callback;
    }

    /**
     * Keeps the same activity, model and callback; only the completion changes.
     */
    public final g create(Object value, g completion) {
        return (g)(new ModeQueryCoroutine(this.activity, this.playingModel, this.callback, (g)completion));
    }

    public final Object invoke(Object scope, Object completion) {
        return ((ModeQueryCoroutine)this.create(scope, (g)completion)).invokeSuspend(l_2.a);
    }

    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.G(result);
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
        // Returns l_2.a straight away; results arrive only through the callback.
        return l_2.a;
    }
}
