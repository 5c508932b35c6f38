/*
 * Accepts an M2CommonBean reply or an error message and does nothing with either beyond the
 * jb.i_2.i call.
 */
package app.cameras.tasks;

import app.http.RequestCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class NoopCallbackA extends RequestCallback {
  @Override
  public void onSuccess(Object result) {
    jb.i_2.i((M2CommonBean) result, "data");
  }

  @Override
  public void onError(String str) {
    jb.i_2.i(str, "msg");
  }
}
