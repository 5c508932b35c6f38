/*
 * Binds BaseRequest to M2CommonBean as the reply class; the pre-execute hook is empty, so the
 * request goes out exactly as BaseRequest builds it.
 */
package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class CommonBeanRequestD extends BaseRequest<M2CommonBean> {
  public CommonBeanRequestD(String str) {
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
