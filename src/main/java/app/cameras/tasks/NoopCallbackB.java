/*
 * Receives an M2CommonBean reply or an error message and ignores both apart from the jb.i_2.i call
 * on each.
 */
package app.cameras.tasks;

import app.http.RequestCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class NoopCallbackB extends RequestCallback {
  @Override
  public void onSuccess(Object result) {
    Intrinsics.checkNotNullParameter((M2CommonBean) result, "data");
  }

  @Override
  public void onError(String str) {
    Intrinsics.checkNotNullParameter(str, "msg");
  }
}
