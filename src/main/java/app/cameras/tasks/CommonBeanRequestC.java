/*
 * Request type whose reply class is M2CommonBean, with no work done before it executes; all
 * sending and parsing is left to BaseRequest.
 */
package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class CommonBeanRequestC extends BaseRequest<M2CommonBean> {
  public CommonBeanRequestC(String str) {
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
