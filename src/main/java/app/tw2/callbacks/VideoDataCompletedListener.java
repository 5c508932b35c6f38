/*
 * Runs once the file manager has finished taking in the video data. It then issues a follow-up XML
 * command request and hands that reply to AlbumOpenCallback with the same activity and mode.
 */
package app.tw2.callbacks;

import app.media2.CompletionCallback;
import app.http.BaseRequest;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

public final class VideoDataCompletedListener implements CompletionCallback {
    public final TW2PlayingModel model;
    public final TW2PlayingActivity activity;
    public final String mode;

    @Override
    public final void onCompleted(Object data) {
        BaseRequest<M2CommonBean> req = new CommonCommandRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0");
        // The tag and the XML flag are set before execute, so they apply to this request.
        req.tag("M2VideoBean");
        req.isXml(true);
        req.execute(new AlbumOpenCallback(activity, mode));
    }

    public VideoDataCompletedListener(TW2PlayingModel model, TW2PlayingActivity activity, String mode) {
        this.model = model;
        this.activity = activity;
        this.mode = mode;
    }
}
