/*
 * Logs each M2CommonBean reply under tag "TAG"; an error message gets only the jb.i_2.i call and
 * produces no log or callback.
 */
package app.cameras.tasks;

import app.http.RequestCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class TakePicTimeLogCallback extends RequestCallback {
  @Override
  public void onSuccess(Object result) {
    M2CommonBean m2commonBean = (M2CommonBean) result;
    Intrinsics.checkNotNullParameter(m2commonBean, "data");
    com.blankj.utilcode.util.LogUtils.d("TAG", "WIFIAPP_CMD_TAKEPIC_TIME" + m2commonBean);
  }

  @Override
  public void onError(String str) {
    Intrinsics.checkNotNullParameter(str, "msg");
  }
}
