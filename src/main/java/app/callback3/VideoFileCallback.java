/*
 * Reacts to the request for one video file by posting work to the activity's UI thread. onError
 * queues an androidx.core.widget.a_2 built from the activity and 2. onSuccess queues the
 * motion.widget.a_2 kind 3 (deleted: toast, list event, close) with the activity and the file
 * captured at construction.
 */
package app.callback3;

import app.http.RequestCallback;
import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;

public final class VideoFileCallback extends RequestCallback {
    public final GalvoLixVideoActivity activity;
    public final M2VideoBean.LIST.ALLFile file;

    public VideoFileCallback(GalvoLixVideoActivity galvoLixVideoActivity, M2VideoBean.LIST.ALLFile allFile) {
        this.activity = galvoLixVideoActivity;
        this.file = allFile;
    }

    @Override
    public void onError(String str) {
        GalvoLixVideoActivity galvoLixVideoActivity = this.activity;
        galvoLixVideoActivity.runOnUiThread(new androidx.core.widget.a_2(galvoLixVideoActivity, 2));
    }

    @Override
    public void onSuccess(Object obj) {
        // The result obj is ignored; only the captured file is handed on.
        GalvoLixVideoActivity galvoLixVideoActivity = this.activity;
        galvoLixVideoActivity.runOnUiThread(new androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(3, galvoLixVideoActivity, this.file));
    }
}
