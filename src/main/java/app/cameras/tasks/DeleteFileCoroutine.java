/*
 * Builds and fires a command request for one file. invokeSuspend posts a UiRunnable with code 2 to
 * the UI thread and builds the URL from a fixed prefix plus the file's name. It then executes a
 * CommonRequestAlt, with a DeleteFileCallback handling the reply. create and invoke each build a
 * fresh instance with the same activity, model and file, and invoke also runs it straight away.
 */
package app.cameras.tasks;

import androidx.core.widget.UiRunnable;
import app.http.BaseRequest;
import log.Logger;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPictureModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

@DebugMetadata(
   c = "com.lorvalin.mic.digitalcameras.model.GalvoLixPictureModel$deleteFileInfo$1",
   f = "GalvoLixPictureModel.kt",
   l = {},
   m = "invokeSuspend"
)
//删除文件，协程调
public final class DeleteFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DigitalCamerapPictureAcitivity activity;
   public final GalvoLixPictureModel model;
   public final M2VideoBean.LIST.ALLFile file;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      new ArrayList<>();
      this.activity.runOnUiThread(new UiRunnable(this.activity, 2));
      M2VideoBean.LIST.ALLFile file = this.file;
      DigitalCamerapPictureAcitivity activity = this.activity;
      // The name from getNAME is appended without further encoding.
      String url = new StringBuilder()
            .append("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C")
            .append(file.getFile().getNAME())
            .toString();
      BaseRequest<M2CommonBean> request = new CommonRequestAlt(url);
      request.tag("M2VideoBean");
      request.isXml(true);
      request.execute(new DeleteFileCallback(activity, file));
      // The code in this log line is a fixed 0 and is not taken from the reply.
      Logger.log("TAG", "---------------- 删除照片返回的code   :----------------：0");
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new DeleteFileCoroutine(this.activity, this.model, this.file, (Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Runs invokeSuspend synchronously on a new instance and returns the same value that
      // invokeSuspend returns.
      DeleteFileCoroutine coroutine = new DeleteFileCoroutine(this.activity, this.model, this.file, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public DeleteFileCoroutine(DigitalCamerapPictureAcitivity activity, GalvoLixPictureModel model, M2VideoBean.LIST.ALLFile file,
         Continuation<? super DeleteFileCoroutine> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
      this.model = model;
      this.file = file;
   }
}
