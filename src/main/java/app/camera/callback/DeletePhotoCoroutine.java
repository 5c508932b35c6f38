/*
 * Deletes one photo from the camera as a coroutine body. invoke copies the coroutine through
 * create, and invokeSuspend runs on the copy. invokeSuspend posts a loading step to the UI thread,
 * sends an XML HTTP request naming the chosen file, and hands the reply to DeletePhotoCallback.
 * The activity and the file entry pass unchanged from the constructor to create and on to the
 * callback, so every copy targets the same photo.
 */
package app.camera.callback;

import app.helper.CommonUtils;
import kotlin.jvm.functions.Function2;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPictureModel;
import kotlin.ResultKt;
import net.rentarex.HttpRequest;
import net.rentarex.RequestCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import log.Logger;

public final class DeletePhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DigitalCamerapPictureAcitivity thisa;
    public final GalvoLixPictureModel pictureModel;
    public final M2VideoBean.LIST.ALLFile modle;
    public DeletePhotoCoroutine(DigitalCamerapPictureAcitivity thisa, GalvoLixPictureModel pictureModel, M2VideoBean.LIST.ALLFile file, Continuation completion)
     {
        super(2, completion);
        this.thisa = thisa ;
        this.pictureModel =  pictureModel;
       modle = file;
    }

    /**
     * Builds a fresh instance with the same activity, model and file but the new completion, and
     * invoke runs that instance.
     */
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new DeletePhotoCoroutine(this.thisa, this.pictureModel, modle, (Continuation)completion));
    }

    public final Object invoke(Object scope, Object completion) {
        return ((DeletePhotoCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        new ArrayList<>();
        // Posted before the request so the loading step comes first; on failure,
        // DeletePhotoCallback later posts LoadingRunnable with 1 instead of 0.
        this.thisa.runOnUiThread((Runnable)(new LoadingRunnable(this.thisa, 0)));

        this.pictureModel.getClass();
        String ORIGINAL_URL = "http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C";//?cmd=4003&str=

        // The file's NAME is appended unchanged to the end of the base URL, so deletion requests
        // differ only in that tail.
        String Url = CommonUtils.concat(ORIGINAL_URL, modle.getFile().getNAME());

        HttpRequest httpRequest = new CommonBeanRequest(Url);
        httpRequest.tag("M2VideoBean");
        ((HttpRequest)httpRequest).isXml(true);
        HttpRequest request = (HttpRequest)httpRequest;
        RequestCallback callback = (RequestCallback)(new DeletePhotoCallback(this.thisa, modle));
        // The body finishes in one pass and returns l_2.a, so the activity learns the outcome of
        // the delete only through the callback.
        request.execute(callback);
        Logger.print("---------------- 删除照片返回的code   :----------------：0");
        return Unit.INSTANCE;
    }
}
