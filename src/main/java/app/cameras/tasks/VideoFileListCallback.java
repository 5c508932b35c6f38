/*
 * Runs after M2FileManager finishes handling a video list. It logs the outcome and the number of
 * files in the stored bean, then sends a second XML request tagged "M2VideoBean". The reply to
 * that request goes to an AlbumOpenCallback built from the same activity and appmpde.
 * VideoInfoCallback creates this callback with the bean it has just received.
 */
package app.cameras.tasks;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.blankj.utilcode.util.LogUtils;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;

import app.media2.CompletionCallback;

public final class VideoFileListCallback implements CompletionCallback {

  @Override
  public void onCompleted(Object o) {
    M2VideoBean data = (M2VideoBean) this.data;
    DigitalCamerasPlayingActivity activity = (DigitalCamerasPlayingActivity) this.activity;
    String appmpde = this.appmpde;
    // The result is cast to Boolean, so any other result type throws ClassCastException here.
    Boolean success = (Boolean) o;
    Object[] args = {"TAG",
        "---------获取视频图片文件成功-----------" + success,
        data.getList().getALLFile().size()};
    LogUtils.log(4, LogUtils.getConfig().getGlobalTag(), args);

    // The follow-up request is sent whether or not the step succeeded, because success only goes
    // into the log.
    var requests =
        new CommonBeanRequestA("http://192.168.1.254:80/?custom=1&cmd=2001&par=0");
    requests.tag("M2VideoBean");
    requests.isXml(true);
    requests.execute(
        new AlbumOpenCallback(activity, appmpde));
  }

  public final Object data;
  public final Object model;
  public final Object activity;
  public final String appmpde;

  public VideoFileListCallback(M2VideoBean data, GalvoLixPlayingModel model,
      DigitalCamerasPlayingActivity activity, String appmpde) {
    this.data = data;
    this.model = model;
    this.activity = activity;
    this.appmpde = appmpde;
  }
}
