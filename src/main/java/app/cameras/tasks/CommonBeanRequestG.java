package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class CommonBeanRequestG extends BaseRequest<M2CommonBean> {
  public CommonBeanRequestG(String str) {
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
