/*
 * Moves all result handling onto the UI thread, so nothing on the calling thread touches the
 * views. A reply is posted as MultiTaskRunnable type 0. That runnable dismisses loading and
 * reports true for status "0", and false for any other status or a missing function. An error
 * posts a DeferredAction built from the callback and the value 3.
 */
package app.cameras.tasks;

import android.app.Activity;

import app.callback.ResultCallback;
import app.callback2.DeferredAction;
import app.http.RequestCallback;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class UiPostCallback extends RequestCallback {
  public final DigitalCamerasPlayingActivity activity;

  public final ResultCallback<Boolean> callback;

  public UiPostCallback(DigitalCamerasPlayingActivity activity2,
      ResultCallback<Boolean> negative) {
    super();
    this.activity = activity2;
    this.callback = (ResultCallback) negative;
  }

  @Override
  public void onError(String str) {
    Activity thisa = this.activity;
    ResultCallback<Boolean> lisnear = this.callback;

    thisa.runOnUiThread(new DeferredAction(lisnear, 3));

  }

  @Override
  public void onSuccess(Object result) {
    M2CommonBean m2commonBean = (M2CommonBean) result;
    Intrinsics.checkNotNullParameter(m2commonBean, "data");
    Activity thisa = this.activity;
    ResultCallback<Boolean> lisnear = this.callback;
    // Type 0 casts its arguments as activity, bean and callback, so this order must be kept.
    thisa.runOnUiThread(new MultiTaskRunnable(thisa, m2commonBean, lisnear, 0));
  }
}
