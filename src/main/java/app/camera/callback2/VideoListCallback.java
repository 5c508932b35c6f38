/*
 * Receives the parsed video list for the DS playing screen and passes it to the M2FileManager
 * singleton with a ModelRequestCallback of type 0. When the manager completes, that callback
 * issues a follow-up request from the same activity and mode. On error, the only action is
 * dismissing the activity's loading indicator.
 */
package app.camera.callback2;

import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;

import net.rentarex.RequestCallback;

public final class VideoListCallback extends RequestCallback {
    public final SelsaRexActivity activity;
    public final SelsaRexModel model;
    public final String mode;

    public VideoListCallback(SelsaRexModel selsaRexModel, SelsaRexActivity selsaRexActivity, String str) {
        this.model = selsaRexModel;
        this.activity = selsaRexActivity;
        this.mode = str;
    }

    @Override
    public void onError(String str) {
        activity.loadingDissmiss();
    }
    @Override
    public void onSuccess(Object obj) {
        M2VideoBean m2VideoBean = (M2VideoBean) obj;
        M2FileManager instance = M2FileManager.Companion.getInstance();
        // When getInstance returns null, the bean is dropped and no follow-up request is started.
        if (instance != null) instance.setData(m2VideoBean, new ModelRequestCallback(model, activity, mode, 0));
        if (m2VideoBean.getList() != null && m2VideoBean.getList().getALLFile() != null) m2VideoBean.getList().getALLFile().size();
    }
}
