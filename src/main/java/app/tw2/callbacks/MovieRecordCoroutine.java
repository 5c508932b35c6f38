/*
 * Coroutine body that sends the movie record command. invokeSuspend posts a PlayingDelayedTask
 * with code 1 to the playing activity's UI thread. It then builds the command URL by appending
 * param and sends it as an XML request, and PlayingStatusCallback handles the result. invoke first
 * creates a fresh instance through create, which copies every captured field, and then runs it.
 * The request is not awaited, so invokeSuspend returns at once.
 */
package app.tw2.callbacks;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.MovieRecordRequest;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

import java.util.Objects;

import app.http.BaseRequest;
import app.tw2.listener.PlayingDelayedTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine that sends the movie record command with the given parameter.
 *
 * @see TW2PlayingModel
 * @see TW2PlayingActivity
 * @see PlayingStatusCallback
 */
@DebugMetadata(
        c = "com.lorvalin.mic.tw2.model.TW2PlayingModel$mMovieRecord$1",
        f = "TW2PlayingModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MovieRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TW2PlayingActivity activity;
    public final TW2PlayingModel model;
    // Appended to the par query parameter without encoding, so it must already be valid in a URL.
    public final String param;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final TextView statusText;

    public MovieRecordCoroutine(TW2PlayingActivity activity, TW2PlayingModel model, String param, ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView statusText, Continuation<? super MovieRecordCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.model = model;
        this.param = param;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MovieRecordCoroutine) (Continuation) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Queued before the request is sent, so the UI task runs whatever the command's outcome.
        activity.runOnUiThread((Runnable) (new PlayingDelayedTask(this.activity, 1)));

        // Throws before any request goes out if model is null.
        Objects.requireNonNull(this.model);
        String url="http://192.168.1.254:80/?custom=1&cmd=2001&par="+ param;
        BaseRequest<M2CommonBean> request = new MovieRecordRequest(url);
        // The tag and XML flag match the other camera commands here, so MovieRecordRequest parses
        // the reply as XML.
        request.tag("M2VideoBean");
        request.isXml(true);
        request.execute(new PlayingStatusCallback(activity));

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy carries every field, including the three image views and the status text, and
        // is bound to the given completion; value is ignored.
        MovieRecordCoroutine coroutine = new MovieRecordCoroutine(this.activity, this.model, this.param, this.firstImage, this.secondImage, this.thirdImage, this.statusText, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
