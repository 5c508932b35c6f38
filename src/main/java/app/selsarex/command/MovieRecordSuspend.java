/*
 * Runs one request job that first posts a loading runnable to the UI thread and then sends a
 * device command with the stored parameter, parsed as XML into an M2CommonBean. create makes a
 * fresh copy that carries the same activity, model, parameter and views for a new completion.
 * invoke builds that copy, runs its invokeSuspend at once and returns the unit value. The request
 * does not block: LoadingCallback handles the reply later, so the job returns right after execute.
 */
package app.selsarex.command;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import java.util.Objects;

import app.http.BaseRequest;
import app.ds.listener.PlayingLoadRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.lorvalin.mic.ds.model.SelsaRexModel$mMovieRecord$1", f = "SelsaRexModel.kt", l = {}, m = "invokeSuspend")
public final class MovieRecordSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelsaRexActivity activity;
    public final SelsaRexModel model;
    public final String param;
    public final ImageView firstView;
    public final ImageView secondView;
    public final ImageView thirdView;
    public final TextView timeView;

    public MovieRecordSuspend(SelsaRexActivity activity, SelsaRexModel model, String param, final ImageView imageView, final ImageView imageView1, final ImageView imageView2, final TextView textView, final Continuation<? super MovieRecordSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.model = model;
        this.param = param;
        this.firstView = imageView;
        this.secondView = imageView1;
        this.thirdView = imageView2;
        this.timeView = textView;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MovieRecordSuspend(activity, model, param, firstView, secondView, thirdView, timeView, (Continuation) completion);
    }

    @Override
    public Object invoke(final Object o, final Object o1) {
        // Each call runs a new copy made by create, never this instance itself.
        MovieRecordSuspend task = (MovieRecordSuspend) (Object) this.create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final SelsaRexActivity activity = this.activity;
        // The loading runnable is posted before the request is sent, so it is queued ahead of any
        // reply that dismisses loading.
        activity.runOnUiThread(new PlayingLoadRunnable(activity, 1));
        Objects.requireNonNull(this.model);
        // Sends command 2001 to the device with the given parameter
        String url = "http://192.168.1.254:80/?custom=1&cmd=2001&par=" + this.param;
        BaseRequest<M2CommonBean> request = new ListCommandRequest(url);
        request.tag("M2VideoBean");
        request.isXml(true);
        // LoadingCallback dismisses loading and shows a message only when the status is not "0".
        request.execute(new LoadingCallback(this.activity));
        return Unit.INSTANCE;
    }
}
