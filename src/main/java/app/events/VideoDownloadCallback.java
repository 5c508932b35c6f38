/*
 * Reports the outcome of the request sent by VideoResultListener back to TW2VideoActivity, always
 * through runOnUiThread. Success dispatches an EventDispatchTask carrying the activity and the
 * file captured when the request was sent. An error runs a different task on the UI thread.
 */
package app.events;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;

import app.telescope.handlers.SurfaceTask;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDownloadCallback extends RequestCallback {

    public final TW2VideoActivity activity;
    public final M2VideoBean.LIST.ALLFile file;

    public VideoDownloadCallback(TW2VideoActivity tW2VideoActivity, M2VideoBean.LIST.ALLFile aLLFile) {
        this.activity = tW2VideoActivity;
        this.file = aLLFile;
    }

    @Override
    public final void onError(String str) {
        TW2VideoActivity tW2VideoActivity = this.activity;
        tW2VideoActivity.runOnUiThread(new androidx.appcompat.widget.RequestErrorRunnable(19, tW2VideoActivity));
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast and check only confirm that the payload is a non-null M2CommonBean; its
        // contents are not read.
        Intrinsics.checkNotNullParameter((M2CommonBean) obj, "data");
        TW2VideoActivity tW2VideoActivity = this.activity;
        M2VideoBean.LIST.ALLFile aLLFile = this.file;
        tW2VideoActivity.runOnUiThread(new SurfaceTask(2, (Object) tW2VideoActivity, (Object) aLLFile));
    }
}
