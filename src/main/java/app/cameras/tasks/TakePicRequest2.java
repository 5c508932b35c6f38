package app.cameras.tasks;

import app.http.BaseRequest;
import com.lorvalin.mic.m2.bean.M2TakePicBean;

/**
 * Request whose reply is parsed into M2TakePicBean rather than M2CommonBean; it has no pre-execute
 * work, and TakePicCoroutine is where it is built and sent.
 */
public final class TakePicRequest2 extends BaseRequest<M2TakePicBean> {
  public TakePicRequest2(String str) {
    super(str);
  }

  @Override
  public void actionBeforeExecute() {
  }

  @Override
  public Class<M2TakePicBean> getTypeClass() {
    return M2TakePicBean.class;
  }
}
