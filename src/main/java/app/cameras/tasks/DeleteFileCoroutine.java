/*
 * Builds and fires a command request for one file. invokeSuspend posts a UiRunnable with code 2 to
 * the UI thread and builds the URL from a fixed prefix plus the file's name. It then executes a
 * CommonRequestAlt, with a DeleteFileCallback handling the reply. create and invoke each build a
 * fresh instance with the same activity, model and file, and invoke also runs it straight away.
 */
package app.cameras.tasks;

import app.callback2.UiRunnable;
import app.http.BaseRequest;
import app.log.Logger;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPictureModel;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import java.util.ArrayList;

@db.e(
   c = "com.lorvalin.mic.digitalcameras.model.GalvoLixPictureModel$deleteFileInfo$1",
   f = "GalvoLixPictureModel.kt",
   l = {},
   m = "invokeSuspend"
)
//删除文件，协程调
public final class DeleteFileCoroutine extends db.i_2 implements ib.p_2 {
   public final DigitalCamerapPictureAcitivity activity;
   public final GalvoLixPictureModel model;
   public final M2VideoBean.LIST.ALLFile file;

   @Override
   public final Object invokeSuspend(Object result) {
      gc.t_2.i(result);
      new ArrayList<>();
      this.activity.runOnUiThread(new UiRunnable(this.activity, 2));
      M2VideoBean.LIST.ALLFile file = this.file;
      DigitalCamerapPictureAcitivity activity = this.activity;
      // The name from getNAME is appended without further encoding.
      String url = new StringBuilder()
            .append("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C")
            .append(file.getNAME())
            .toString();
      BaseRequest<M2CommonBean> request = new CommonRequestAlt(url);
      request.tag("M2VideoBean");
      request.isXml(true);
      request.execute(new DeleteFileCallback(activity, file));
      // The code in this log line is a fixed 0 and is not taken from the reply.
      Logger.log("TAG", "---------------- 删除照片返回的code   :----------------：0");
      return za.k_2.a;
   }

   @Override
   public final bb.d_2<za.k_2> create(Object value, bb.d_2<?> completion) {
      return (bb.d_2<za.k_2>) (bb.d_2) new DeleteFileCoroutine(this.activity, this.model, this.file, (bb.d_2) completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Runs invokeSuspend synchronously on a new instance and returns the same value that
      // invokeSuspend returns.
      DeleteFileCoroutine coroutine = new DeleteFileCoroutine(this.activity, this.model, this.file, (bb.d_2) completion);
      za.k_2 unit = za.k_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public DeleteFileCoroutine(DigitalCamerapPictureAcitivity activity, GalvoLixPictureModel model, M2VideoBean.LIST.ALLFile file,
         bb.d_2<? super DeleteFileCoroutine> completion) {
      super(2, (bb.d_2) completion);
      this.activity = activity;
      this.model = model;
      this.file = file;
   }
}
