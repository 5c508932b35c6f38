/*
 * Sends a recording command with a parameter chosen by the caller, as a coroutine body. invoke
 * copies the coroutine through create. invokeSuspend posts a GalvoLixPlayingRunnable with 1
 * to the UI thread, then runs an XML BeanTypeRequest tagged "M2VideoBean", and
 * RecordStatusCallback handles the reply. The four views are only carried into the copies and are
 * not used here.
 */
package app.camera.callback;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import kotlin.ResultKt;
import app.galvolix.callback.BeanTypeRequest;
import app.galvolix.callback.GalvoLixPlayingRunnable;
import net.rentarex.HttpRequest;
import net.rentarex.RequestCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayingStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DigitalCamerasPlayingActivity activity;
    public final GalvoLixPlayingModel playingModel;
    public final String param;
    public final ImageView ivCancleLockVideo ;
    public final ImageView ivLockVideo;
    public final ImageView ivDelVideo ;
    public final TextView tvPlayVideoTime;
    public PlayingStatusCoroutine(DigitalCamerasPlayingActivity activity, GalvoLixPlayingModel model, String param,ImageView  cancelLockView,ImageView lockView,ImageView  deleteView,TextView timeView , Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.playingModel = model;
        this.param =param;
        this.ivCancleLockVideo = cancelLockView;
        ivLockVideo =lockView;
        ivDelVideo =deleteView;
        tvPlayVideoTime=timeView ;
    }

    /**
     * Copies every field, including param and the four views, so the instance that actually runs
     * keeps the same command parameter.
     */
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new PlayingStatusCoroutine(this.activity, this.playingModel, param,ivCancleLockVideo,ivLockVideo,ivDelVideo,tvPlayVideoTime, (Continuation)completion));
    }

    public final Object invoke(Object scope, Object completion) {
        return ((PlayingStatusCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Posted before the request; RecordStatusCallback calls loadingDissmiss on both reply
        // paths.
        this.activity.runOnUiThread((Runnable)(new GalvoLixPlayingRunnable(this.activity, 1)));

        this.playingModel.getClass();
        // param is appended unchanged; this request passes 20 to BeanTypeRequest, while
        // ModeQueryCoroutine passes 21 with its own URL.
        String url = "http://192.168.1.254:80/?custom=1&cmd=2001&par=" + this.param;
        HttpRequest httpRequest = new BeanTypeRequest(url, 20);
        httpRequest.tag("M2VideoBean");

        ((HttpRequest)httpRequest).isXml(true);

        HttpRequest request = (HttpRequest)httpRequest;
        RequestCallback callback = (RequestCallback)(new RecordStatusCallback(this.activity));
        // The body returns l_2.a right after starting the request, so the outcome is reported only
        // through RecordStatusCallback.
        request.execute(callback);

        return Unit.INSTANCE;
    }
}
