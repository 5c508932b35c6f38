/*
 * Deletes one photo from the camera as a coroutine body. invoke copies the coroutine through
 * create, and invokeSuspend runs on the copy. invokeSuspend posts a loading step to the UI thread,
 * sends an XML HTTP request naming the chosen file, and hands the reply to DeletePhotoCallback.
 * The activity and the file entry pass unchanged from the constructor to create and on to the
 * callback, so every copy targets the same photo.
 */
package app.camera.callback;

import app.helper.CommonUtils;
import c9.p_2;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPictureModel;
import com.bumptech.glide.d_2;
import net.rentarex.HttpRequest;
import net.rentarex.RequestCallback;
import s8.l_2;
import app.coroutine.g;
import v8.a_2;
import w8.j_2;

import java.util.ArrayList;

public final class DeletePhotoCoroutine extends j_2 implements p_2 {
    public final DigitalCamerapPictureAcitivity thisa;
    public final GalvoLixPictureModel pictureModel;
    public final M2VideoBean.LIST.ALLFile modle;
    public DeletePhotoCoroutine(DigitalCamerapPictureAcitivity thisa, GalvoLixPictureModel pictureModel, M2VideoBean.LIST.ALLFile file, g completion)
     {
        super(completion);
        this.thisa = thisa ;
        this.pictureModel =  pictureModel;
       modle = file;
    }

    /**
     * Builds a fresh instance with the same activity, model and file but the new completion, and
     * invoke runs that instance.
     */
    public final g create(Object value, g completion) {
        return (g)(new DeletePhotoCoroutine(this.thisa, this.pictureModel, modle, (g)completion));
    }

    public final Object invoke(Object scope, Object completion) {
        return ((DeletePhotoCoroutine)this.create(scope, (g)completion)).invokeSuspend(l_2.a);
    }

    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.G(result);
        new ArrayList<>();
        // Posted before the request so the loading step comes first; on failure,
        // DeletePhotoCallback later posts LoadingRunnable with 1 instead of 0.
        this.thisa.runOnUiThread((Runnable)(new LoadingRunnable(this.thisa, 0)));

        this.pictureModel.getClass();
        String ORIGINAL_URL = "http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C";//?cmd=4003&str=

        // The file's NAME is appended unchanged to the end of the base URL, so deletion requests
        // differ only in that tail.
        String Url = CommonUtils.concatStrings(ORIGINAL_URL, modle.getFile().getNAME());

        HttpRequest httpRequest = new CommonBeanRequest(Url);
        httpRequest.tag("M2VideoBean");
        ((HttpRequest)httpRequest).isXml(true);
        HttpRequest request = (HttpRequest)httpRequest;
        RequestCallback callback = (RequestCallback)(new DeletePhotoCallback(this.thisa, modle));
        // The body finishes in one pass and returns l_2.a, so the activity learns the outcome of
        // the delete only through the callback.
        request.execute(callback);
        w8.f_2.l("---------------- 删除照片返回的code   :----------------：0");
        return l_2.a;
    }
}
