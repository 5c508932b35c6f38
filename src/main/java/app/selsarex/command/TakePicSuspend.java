/*
 * Runs a take-picture job: it posts a runnable to the UI thread, then sends command 1001 and lets
 * TakePicCallback handle the reply. The reply is parsed as XML into an M2TakePicBean. On the UI
 * thread, TakePicTask gives the callback the file name on success or "nofile" on a failed status.
 * create and invoke each build a fresh copy that holds the same activity, model and callback, and
 * invoke runs it at once.
 */
package app.selsarex.command;

import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2TakePicBean;

import java.util.ArrayList;
import java.util.Objects;

import app.callback.ResultCallback;
import app.http.BaseRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.lorvalin.mic.ds.model.SelsaRexModel$mTakePic$1", f = "SelsaRexModel.kt", l = {}, m = "invokeSuspend")
public final class TakePicSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelsaRexActivity activity;
    public final SelsaRexModel model;
    public final ResultCallback<String> callback;

    public TakePicSuspend(final SelsaRexActivity activity, final SelsaRexModel model, final ResultCallback<String> callback, final Continuation<? super TakePicSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TakePicSuspend(this.activity, this.model, this.callback, (Continuation) completion);
    }

    @Override
    public Object invoke(final Object o, final Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        Continuation completion = (Continuation) o1;
        // Builds the copy directly with the given completion, which gives the same object that
        // create would return.
        TakePicSuspend task = new TakePicSuspend(this.activity, this.model, this.callback, completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final ArrayList<String> imageListpath = new ArrayList<String>();
        this.activity.runOnUiThread(new cn.jzvd.ScreenTaskRunnable(this.activity, 6));
        Objects.requireNonNull(this.model);
        // Unlike the recording commands, this request carries no parameter.
        BaseRequest<M2TakePicBean> request = new TakePicRequest("http://192.168.1.254:80/?custom=1&cmd=1001");
        request.tag("M2VideoBean");
        request.isXml(true);
        request.execute(new TakePicCallback(this.activity, this.callback));
        return Unit.INSTANCE;
    }
}
