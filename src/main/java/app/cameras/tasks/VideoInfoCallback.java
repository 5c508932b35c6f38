/*
 * Handles the reply to a video list request. On error it only dismisses the activity's loading
 * indicator. On success it passes the parsed M2VideoBean to M2FileManager, together with a
 * VideoFileListCallback that carries the same model, activity and appmpde so the chain can
 * continue.
 */
package app.cameras.tasks;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;

import app.http.RequestCallback;

public final class VideoInfoCallback extends RequestCallback {

  @Override
  public void onError(String error) {
    activity.loadingDissmiss();
  }

  @Override
  public void onSuccess(Object data) {
    M2VideoBean ss = (M2VideoBean) data;
    M2FileManager instance = M2FileManager.Companion.getInstance();
    // With no manager instance the chain stops here, and nothing on this path dismisses the
    // loading indicator.
    if (instance != null) {
      instance.setData(ss, new VideoFileListCallback(ss, model, activity,
          appmpde));
    }
    if (ss.getList() != null && ss.getList().getALLFile() != null) {
      ss.getList().getALLFile().size();
    }
  }

  public final GalvoLixPlayingModel model;
  public final DigitalCamerasPlayingActivity activity;
  public final String appmpde;

  public VideoInfoCallback(GalvoLixPlayingModel model,
      DigitalCamerasPlayingActivity activity, String appmpde) {
    this.model = model;
    this.activity = activity;
    this.appmpde = appmpde;
  }
}
