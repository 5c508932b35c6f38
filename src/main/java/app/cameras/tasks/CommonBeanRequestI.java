package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * BaseRequest bound to the M2CommonBean reply class; it adds no setup before execution.
 */
public final class CommonBeanRequestI extends BaseRequest<M2CommonBean> {
  public CommonBeanRequestI(String str) {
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
