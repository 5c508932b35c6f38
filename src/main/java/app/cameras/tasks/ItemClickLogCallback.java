/*
 * On success, logs the whole M2CommonBean reply under tag "TAG"; on error, does nothing beyond the
 * Intrinsics.checkNotNullParameter call on the message.
 */
package app.cameras.tasks;

import app.http.RequestCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickLogCallback extends RequestCallback {
  @Override
  public void onSuccess(Object result) {
    M2CommonBean m2commonBean = (M2CommonBean) result;
    Intrinsics.checkNotNullParameter(m2commonBean, "data");
    com.blankj.utilcode.util.LogUtils.d("TAG", "onItemClick: 192.168" + m2commonBean);
  }

  @Override
  public void onError(String str) {
    Intrinsics.checkNotNullParameter(str, "msg");
  }
}
