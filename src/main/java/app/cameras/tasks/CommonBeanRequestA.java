/*
 * Request type whose replies are parsed into M2CommonBean; it does nothing before executing and
 * only supplies that target class to BaseRequest.
 */
package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class CommonBeanRequestA extends BaseRequest<M2CommonBean> {
  public CommonBeanRequestA(String str) {
    super(str);
  }

  @Override
  public void actionBeforeExecute() {
  }

  @Override
  public Class<M2CommonBean> getTypeClass() {
    return M2CommonBean.class;
  }
}
