/*
 * Handles the reply to a video list request. A successful M2VideoBean goes to the M2FileManager
 * singleton together with a new PlaybackCallback, which carries the bean plus the model, activity
 * and path captured at construction. A failure only calls loadingDissmiss on the activity.
 */
package app.camera.callback;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;

import app.galvolix.callback.PlaybackCallback;
import net.rentarex.RequestCallback;

public final class VideoListCallback extends RequestCallback<M2VideoBean> {
    /**
     * Handed on unchanged to the PlaybackCallback; this class never reads it itself.
     */
    public final String path;
    public final GalvoLixPlayingModel model;
    public final DigitalCamerasPlayingActivity activity;

    public VideoListCallback(GalvoLixPlayingModel galvoLixPlayingModel, DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, String str) {
        this.model = galvoLixPlayingModel;
        this.activity = digitalCamerasPlayingActivity;
        this.path = str;
    }

    @Override
    public void onError(String str) {
        DigitalCamerasPlayingActivity activity = this.activity;
        activity.loadingDissmiss();
    }

    @Override
    public void onSuccess(M2VideoBean m2VideoBean) {
        M2FileManager companion = M2FileManager.Companion.getInstance();
        // When getInstance returns null, the bean is dropped and nothing else reacts to the
        // successful reply.
        if (companion != null) {
            companion.setData(m2VideoBean, new PlaybackCallback(m2VideoBean, this.model, this.activity, this.path));
        }
        if (!(m2VideoBean.getList() == null || m2VideoBean.getList().getALLFile() == null)) {
            m2VideoBean.getList().getALLFile().size();
        }
    }
}
