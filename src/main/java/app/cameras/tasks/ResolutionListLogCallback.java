package app.cameras.tasks;

import app.http.RequestCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs each M2CommonBean reply under tag "TAG" with a fixed prefix; errors get only the jb.i_2.i
 * call on the message.
 */
public final class ResolutionListLogCallback extends RequestCallback {
  @Override
  public void onSuccess(Object result) {
    M2CommonBean m2commonBean = (M2CommonBean) result;
    Intrinsics.checkNotNullParameter(m2commonBean, "data");
    com.blankj.utilcode.util.LogUtils.d("TAG", "分辨率的列表设置的分辨率" + m2commonBean);
  }

  @Override
  public void onError(String str) {
    Intrinsics.checkNotNullParameter(str, "msg");
  }
}
