/*
 * Coroutine body that asks the camera to delete one photo. It posts a task to the picture
 * activity's UI thread, builds a delete command URL from the file and sends it as an XML request.
 * DeleteFileResultCallback receives the outcome. invoke first makes a fresh instance through
 * create and then runs invokeSuspend, so each launch carries the same activity, model and file.
 * The request is started but not awaited: invokeSuspend returns at once and the result arrives
 * later through the callback.
 */
package app.tw2.callbacks;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.model.TW2PictureModel;

import java.util.ArrayList;
import java.util.Objects;

import app.http.BaseRequest;
import log.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine that asks the camera to delete a photo.
 *
 * @see DeleteFileRequest
 * @see DeleteFileResultCallback
 */
@DebugMetadata(
        c = "com.lorvalin.mic.tw2.model.TW2PictureModel$deleteFileInfo$1",
        f = "TW2PictureModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DeleteFileInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TW2PictureAcitivity activity;
    public final TW2PictureModel model;
    public final M2VideoBean.LIST.ALLFile file;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteFileInfoCoroutine) (Continuation) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        new ArrayList();
        // The UI task is posted before the request is built, so it is queued whatever the delete
        // outcome.
        this.activity.runOnUiThread((Runnable) (new androidx.appcompat.widget.DispatchRunnable(this.activity, 19)));
        // Throws before any request is sent if model is null.
        Objects.requireNonNull(this.model);
        String url = androidx.appcompat.view.a_2.g(this.file,
                new StringBuilder().append("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C"));
        BaseRequest<M2CommonBean> request = new DeleteFileRequest(url);
        request.tag("M2VideoBean");
        // The reply is parsed as XML into an M2CommonBean by DeleteFileRequest.
        request.isXml(true);
        // The callback gets the same file, so its success path can act on that entry.
        request.execute(new DeleteFileResultCallback(this.activity, this.file));
        Logger.log("TAG", "---------------- 删除照片返回的code   :----------------：" + 0);
        return Unit.INSTANCE;
    }


    public DeleteFileInfoCoroutine(TW2PictureAcitivity activity, TW2PictureModel model, M2VideoBean.LIST.ALLFile file, Continuation<? super DeleteFileInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.model = model;
        this.file = file;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance copies the captured fields and is bound to the given completion; value
        // is ignored.
        DeleteFileInfoCoroutine coroutine = new DeleteFileInfoCoroutine(this.activity, this.model, this.file, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
