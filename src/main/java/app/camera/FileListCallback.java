/*
 * Feeds a parsed M2VideoBean file list into the shared M2FileManager together with a
 * ModelRequestCallback built from the model, activity and folder with id 1.
 */
package app.camera;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

import app.camera.callback2.ModelRequestCallback;
import net.rentarex.RequestCallback;

public final class FileListCallback extends RequestCallback {
    public final TW2PlayingModel model;
    public final TW2PlayingActivity activity;
    public final String folder;

    public FileListCallback(TW2PlayingModel model, TW2PlayingActivity activity, String folder) {
        this.model = model;
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public final void onSuccess(Object obj) {
        M2VideoBean m2VideoBean = (M2VideoBean) obj;
        M2FileManager instance = M2FileManager.Companion.getInstance();
        // With no manager instance the list is not stored anywhere.
        if (instance != null) {
            instance.setData(m2VideoBean, new ModelRequestCallback(this.model, this.activity, this.folder, 1));
        }
        if (!(m2VideoBean.getList() == null || m2VideoBean.getList().getALLFile() == null)) {
            m2VideoBean.getList().getALLFile().size();
        }
    }

    @Override
    public final void onError(String s) {
        // On error only the loading dialog is dismissed; the manager is not touched.
        activity.loadingDissmiss();
    }
}
