/*
 * Coroutine body that asks the camera to take a photo. invokeSuspend posts a c_2 task built with
 * code 11 to the playing activity's UI thread. It then sends a fixed capture command as an XML
 * request whose reply PlayingTakePicCallback passes on to the String callback. invoke creates a
 * fresh copy through create before running it. The request is not awaited, so invokeSuspend
 * returns at once.
 */
package app.tw2.callbacks;

import com.lorvalin.mic.m2.bean.M2TakePicBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

import java.util.ArrayList;
import java.util.Objects;

import app.callback.ResultCallback;
import app.http.BaseRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine handling taking a photo.
 *
 * @see TW2PlayingActivity
 * @see TW2PlayingModel
 * @see PlayingTakePicCallback
 * @see TakePicBeanRequest
 */

@DebugMetadata(
        c = "com.lorvalin.mic.tw2.model.TW2PlayingModel$mTakePic$1",
        f = "TW2PlayingModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class TakePicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TW2PlayingActivity activity;
    public final TW2PlayingModel model;
    // Handed to PlayingTakePicCallback, which delivers the String result.
    public final ResultCallback<String> callback;

    public TakePicCoroutine(TW2PlayingActivity activity, TW2PlayingModel model, ResultCallback<String> callback, Continuation<? super TakePicCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TakePicCoroutine) (Continuation) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        new ArrayList();
        // The UI task is queued before the request is sent, whatever the capture outcome.
        activity.runOnUiThread(new androidx.core.widget.c_2(this.activity, 11));
        Objects.requireNonNull(this.model);
        // The capture command takes no parameter, so every launch sends the same URL.
        String url = "http://192.168.1.254:80/?custom=1&cmd=1001";
        // Unlike the other commands here, the reply is parsed into an M2TakePicBean.
        BaseRequest<M2TakePicBean> request = new TakePicBeanRequest(url);
        request.tag("M2VideoBean");
        request.isXml(true);
        request.execute(new PlayingTakePicCallback(activity, callback));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the activity, model and callback into a new instance bound to the given
        // completion; value is ignored.
        TakePicCoroutine coroutine = new TakePicCoroutine(this.activity, this.model, this.callback, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
