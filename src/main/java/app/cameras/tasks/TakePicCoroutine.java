/*
 * Coroutine body that starts a take-picture request. create builds a fresh copy carrying the same
 * activity, model and callback, and invoke runs that copy's invokeSuspend. invokeSuspend posts an
 * androidx.appcompat.widget.DispatchRunnable built from the activity to the UI thread. It then sends a
 * TakePicRequest2 tagged "M2VideoBean" and returns at once. The result reaches the caller later
 * through TakePicCallback2, which forwards it to the UI thread.
 */
package app.cameras.tasks;

import app.callback.ResultCallback;
import app.http.BaseRequest;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import com.lorvalin.mic.m2.bean.M2TakePicBean;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

@DebugMetadata(c = "com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel$mTakePic$1", f = "GalvoLixPlayingModel.kt", l = {}, m = "invokeSuspend")
public final class TakePicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DigitalCamerasPlayingActivity activity;
   public final GalvoLixPlayingModel model;
   public final ResultCallback<String> callback;

   // The 2 passed up is the argument count used by invoke, which takes a receiver and a
   // continuation.
   public TakePicCoroutine(DigitalCamerasPlayingActivity activity2, GalvoLixPlayingModel galvoLixPlayingModel, ResultCallback<String> negative, Continuation<? super TakePicCoroutine> continuat) {
      super(2, (Continuation) continuat);
      this.activity = activity2;
      this.model = galvoLixPlayingModel;
      this.callback = (ResultCallback) negative;
   }

   @Override
   public final Continuation<Unit> create(Object obj, Continuation<?> continuat) {
      // Each call builds a new instance, so no state is carried between launches except the three
      // shared references.
      return (Continuation<Unit>) (Continuation) new TakePicCoroutine(this.activity, this.model, this.callback, (Continuation) continuat);
   }

   @Override
   public Object invoke(Object object, Object object2) {
      return ((TakePicCoroutine) (Continuation) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      new ArrayList<String>();
      this.activity.runOnUiThread(new androidx.appcompat.widget.DispatchRunnable(this.activity, 5));
      GalvoLixPlayingModel playingModel = this.model;
      DigitalCamerasPlayingActivity playingActivity = this.activity;
      ResultCallback<String> resultCallback = this.callback;
      // A null model throws NullPointerException here, before any request is built or sent.
      Objects.requireNonNull(playingModel);
      BaseRequest<M2TakePicBean> request = new TakePicRequest2("http://192.168.1.254:80/?custom=1&cmd=1001");
      request.tag("M2VideoBean");
      request.isXml(true);
      // execute hands the reply to TakePicCallback2, which moves all UI work onto the UI thread
      // through UiTaskRunnable type 0.
      request.execute(new TakePicCallback2(playingActivity, resultCallback));
      return Unit.INSTANCE;
   }
}
