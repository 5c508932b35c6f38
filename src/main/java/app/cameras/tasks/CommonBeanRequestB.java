/*
 * Request type bound to M2CommonBean: actionBeforeExecute is empty and getTypeClass tells
 * BaseRequest which class to build from the reply.
 */
package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class CommonBeanRequestB extends BaseRequest<M2CommonBean> {
  public CommonBeanRequestB(String str) {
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
