package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * Request type whose reply class is M2CommonBean; actionBeforeExecute does nothing, so execution
 * is left entirely to BaseRequest.
 */
public final class CommonBeanRequestJ extends BaseRequest<M2CommonBean> {
  public CommonBeanRequestJ(String str) {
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
