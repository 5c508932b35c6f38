/*
 * Handles the reply to a take-picture request by moving every outcome onto the UI thread. A reply
 * is posted as UiTaskRunnable type 0, which dismisses loading and gives the callback a file name
 * or "nofile". An error posts album.ActionRunnable built from the activity, the callback and the
 * value 3. No view is touched on the thread that delivers the reply.
 */
package app.cameras.tasks;

import android.app.Activity;

import album.ActionRunnable;
import app.callback.ResultCallback;
import app.http.RequestCallback;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2TakePicBean;
import kotlin.jvm.internal.Intrinsics;

public final class TakePicCallback2 extends RequestCallback {
  public final DigitalCamerasPlayingActivity activity;

  public final ResultCallback<String> callback;

  public TakePicCallback2(DigitalCamerasPlayingActivity activity2, ResultCallback<String> dissmiss) {
    super();
    this.activity = activity2;
    this.callback = (ResultCallback) dissmiss;
  }

  @Override
  public void onError(String str) {
    Activity thisa = this.activity;
    thisa.runOnUiThread(new ActionRunnable(thisa, this.callback, 3));
  }

  @Override
  public void onSuccess(Object result) {
    M2TakePicBean m2TakePicBean = (M2TakePicBean) result;
    Intrinsics.checkNotNullParameter(m2TakePicBean, "data");
    m2TakePicBean.toString();
    Activity thisa = this.activity;
    // UiTaskRunnable type 0 casts its arguments as activity, bean and callback, so this order must
    // be kept.
    thisa.runOnUiThread(new UiTaskRunnable(thisa, m2TakePicBean, this.callback, 0));
  }
}
