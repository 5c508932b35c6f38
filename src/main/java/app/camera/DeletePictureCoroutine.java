/*
 * Deletes one photo from the connected device: the coroutine step shows the loading dialog on the
 * UI thread, builds a request URL from the file's name, and sends it as an XML CommonRequest. The
 * outcome is handled by PictureDeleteCallback, which posts EventDispatchTask on success or
 * ActivityUiTask id 1 on error; the step itself always returns UnitValue.
 */
package app.camera;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;
import com.lorvalin.mic.tw2.model.TW2PictureModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import app.helper.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import log.Logger;
import kotlin.ResultKt;

public final class DeletePictureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TW2PictureModel model;
    public final M2VideoBean.LIST.ALLFile file;
    public final TW2PictureAcitivity activity;

    public DeletePictureCoroutine(TW2PictureAcitivity activity, TW2PictureModel model, M2VideoBean.LIST.ALLFile file, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.model = model;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        new ArrayList<>();
        TW2PictureAcitivity activity = this.activity;
        // Posted through runOnUiThread so the dialog call runs on the UI thread even though this
        // step may not; ActivityUiTask id 0 shows it.
        activity.runOnUiThread(new ActivityUiTask(activity, 0));
        TW2PictureModel model = this.model;
        M2VideoBean.LIST.ALLFile file = this.file;
        // Calling getClass throws NullPointerException when model is null, so a missing model
        // fails here before any request is built.
        model.getClass();
        // cmd 4003 deletes the named photo from the device's photo folder
        String url = CommonUtils.concat("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C",
                file.getFile().getNAME());
        CommonRequest commonRequest = new CommonRequest(url);
        commonRequest.tag("M2VideoBean");
        commonRequest.isXml(true);
        // The same activity and file are handed to the callback, which needs them to report the
        // result for this entry.
        commonRequest.execute(new PictureDeleteCallback(file, activity));
        Logger.print("---------------- 删除照片返回的code   :----------------：0");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeletePictureCoroutine(this.activity, this.model, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        DeletePictureCoroutine coroutine = (DeletePictureCoroutine) create(obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
