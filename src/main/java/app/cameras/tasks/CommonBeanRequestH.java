package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

/**
 * Request whose replies are parsed into M2CommonBean, with an empty pre-execute hook; everything
 * else is inherited from BaseRequest.
 */
public final class CommonBeanRequestH extends BaseRequest<M2CommonBean> {
  public CommonBeanRequestH(String str) {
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
