/*
 * Receives the video list, stores it in the shared M2FileManager and, once storing completes,
 * continues through VideoDataCompletedListener, which carries the model, activity and mode forward
 * to the next request.
 */
package app.tw2.callbacks;

import app.http.RequestCallback;
import app.media2.CompletionCallback;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

public final class VideoListCallback extends RequestCallback {
    public final TW2PlayingModel model;
    public final TW2PlayingActivity activity;
    public final String mode;

    @Override
    public void onSuccess(Object o) {
        M2VideoBean data = (M2VideoBean) o;
        M2FileManager fileManager;
        // getInstance may return null. In that case the list is neither stored nor followed by the
        // next request.
        if ((fileManager = M2FileManager.Companion.getInstance()) != null) {
            CompletionCallback listener = new VideoDataCompletedListener(this.model, this.activity, this.mode);
            fileManager.setData(data, listener);
        }

        if (data.getList() != null && data.getList().getALLFile() != null) {
            int size = data.getList().getALLFile().size();
        }

    }

    @Override
    public void onError(String error) {
        // A failed request only dismisses the activity's loading indicator.
        this.activity.loadingDissmiss();
    }

    public VideoListCallback(TW2PlayingModel model, TW2PlayingActivity activity, String mode) {
        this.model = model;
        this.activity = activity;
        this.mode = mode;
    }
}
