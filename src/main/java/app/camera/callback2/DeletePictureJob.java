/*
 * A suspend-lambda body that asks the device to delete one photo. It posts the loading indicator
 * to the UI thread, builds an M2CommonRequest whose command query ends with the file's NAME, and
 * marks the reply as XML. It then executes the request with a DeletePictureCallback that holds the
 * activity and the file. The outcome reaches the user only through that callback.
 */
package app.camera.callback2;

import com.lorvalin.mic.ds.activity.DsPictureAcitivity;
import com.lorvalin.mic.ds.model.DsPictureModel;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.helper.CommonUtils;
import net.rentarex.HttpRequest;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;
import log.Logger;
import kotlin.ResultKt;

public final class DeletePictureJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DsPictureAcitivity activity;
    public final DsPictureModel model;
    public final M2VideoBean.LIST.ALLFile file;

    public DeletePictureJob(DsPictureAcitivity activity, DsPictureModel model, M2VideoBean.LIST.ALLFile file, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.model = model;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeletePictureJob(activity, model, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeletePictureJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        new ArrayList();
        DsPictureAcitivity dsPictureAcitivity = this.activity;
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise.
        dsPictureAcitivity.runOnUiThread(new DsPictureUiTask(dsPictureAcitivity, 0));
        model.getClass();
        M2VideoBean.LIST.ALLFile file = this.file;
        // The file's NAME is appended as is after the fixed prefix, with no extra encoding.
        HttpRequest request = new M2CommonRequest(CommonUtils.concat("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C", file.getFile().getNAME()));
        // Same tag as the other device requests in this package.
        request.tag("M2VideoBean");
        request.isXml(true);
        request.execute(new DeletePictureCallback(dsPictureAcitivity, file));
        Logger.print("---------------- 删除照片返回的code   :----------------：0");
        return Unit.INSTANCE;
    }
}
