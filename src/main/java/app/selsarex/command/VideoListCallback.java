/*
 * Receives the device's video list, parsed into M2VideoBean, and hands it to the shared
 * M2FileManager. With the list goes a FileListCallback that sends the follow-up command once the
 * list is stored. On a network error it only dismisses loading.
 */
package app.selsarex.command;

import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;

import app.http.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListCallback extends RequestCallback {
    public final SelsaRexModel model;
    public final SelsaRexActivity activity;
    public final String appMode;

    public VideoListCallback(SelsaRexModel model, SelsaRexActivity activity, String appMode) {
        this.model = model;
        this.activity = activity;
        this.appMode = appMode;
    }

    @Override
    public void onError(String message) {
        activity.loadingDissmiss();
    }

    @Override
    public void onSuccess(Object o) {
        M2VideoBean data = (M2VideoBean) o;
        Intrinsics.checkNotNullParameter(data, "data");
        M2FileManager instance = M2FileManager.Companion.getInstance();
        // Without a manager instance the list is not stored and no follow-up command is sent.
        if (instance != null) {
            final SelsaRexModel $model = model;
            final SelsaRexActivity activity = this.activity;
            final String $appmpde = this.appMode;
            // The model, activity and app mode are copied into the completion so that the
            // follow-up command can use them after setData finishes.
            instance.setData(data, new FileListCallback($model, activity, $appmpde));
        }
        if (data.getList() != null && data.getList().getALLFile() != null) {
            data.getList().getALLFile().size();
        }
    }
}
