package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class CommonBeanRequestE extends BaseRequest<M2CommonBean> {
  public CommonBeanRequestE(String str) {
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
