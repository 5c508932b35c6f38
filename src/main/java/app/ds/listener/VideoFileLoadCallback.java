/*
 * Request callback tied to one DsVideoActivity and one file entry from its list. Both outcomes
 * hand a runnable to runOnUiThread, so whatever those runnables do runs on the activity's main
 * thread.
 */
package app.ds.listener;

import app.http.RequestCallback;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFileLoadCallback
extends RequestCallback {
    public final DsVideoActivity activity;
    public final M2VideoBean.LIST.ALLFile file;

    public VideoFileLoadCallback(DsVideoActivity dsVideoActivity, M2VideoBean.LIST.ALLFile aLLFile) {
        this.activity = dsVideoActivity;
        this.file = aLLFile;
    }

    @Override
    public void onError(String string2) {
        // The runnable gets only the activity and a constant, not the error text.
        this.activity.runOnUiThread(new androidx.core.widget.b_2(this.activity, 4));
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException if the response is not an M2CommonBean.
        Intrinsics.checkNotNullParameter((M2CommonBean)data, "data");
        this.activity.runOnUiThread(new cn.jzvd.VideoDeletedTask(this.activity, this.file, 1));
    }
}
