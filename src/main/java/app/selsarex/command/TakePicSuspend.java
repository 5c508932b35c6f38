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

@db.e(c = "com.lorvalin.mic.ds.model.SelsaRexModel$mTakePic$1", f = "SelsaRexModel.kt", l = {}, m = "invokeSuspend")
public final class TakePicSuspend extends db.i_2 implements ib.p_2 {
    public final SelsaRexActivity activity;
    public final SelsaRexModel model;
    public final ResultCallback<String> callback;

    public TakePicSuspend(final SelsaRexActivity activity, final SelsaRexModel model, final ResultCallback<String> callback, final bb.d_2<? super TakePicSuspend> continuation) {
        super(2, (bb.d_2) continuation);
        this.activity = activity;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final bb.d_2<za.k_2> create(final Object o, final bb.d_2<?> completion) {
        return (bb.d_2<za.k_2>) (bb.d_2) new TakePicSuspend(this.activity, this.model, this.callback, (bb.d_2) completion);
    }

    @Override
    public Object invoke(final Object o, final Object o1) {
        rb.x scope = (rb.x) o;
        bb.d_2 completion = (bb.d_2) o1;
        // Builds the copy directly with the given completion, which gives the same object that
        // create would return.
        TakePicSuspend task = new TakePicSuspend(this.activity, this.model, this.callback, completion);
        za.k_2 unit = za.k_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        gc.t_2.i(o);
        final ArrayList<String> imageListpath = new ArrayList<String>();
        this.activity.runOnUiThread(new cn.jzvd.j_2(this.activity, 6));
        Objects.requireNonNull(this.model);
        // Unlike the recording commands, this request carries no parameter.
        BaseRequest<M2TakePicBean> request = new TakePicRequest("http://192.168.1.254:80/?custom=1&cmd=1001");
        request.tag("M2VideoBean");
        request.isXml(true);
        request.execute(new TakePicCallback(this.activity, this.callback));
        return za.k_2.a;
    }
}
