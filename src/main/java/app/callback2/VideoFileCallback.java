/*
 * Receives the reply to the file command sent from the video viewer and posts the follow-up work
 * with runOnUiThread instead of touching the activity directly. On success the file the command
 * named travels with the posted task; on error only the activity does.
 */
package app.callback2;

import android.app.Activity;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.ds.activity.DsVideoActivity;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFileCallback extends RequestCallback {

    public final DsVideoActivity activity;

    /**
     * Captured when the request was built, so later reassigning the activity's currentFile does
     * not change which file this reply refers to.
     */
    public final M2VideoBean.LIST.ALLFile file;

    public VideoFileCallback(DsVideoActivity dsVideoActivity, M2VideoBean.LIST.ALLFile aLLFile) {
        this.activity = dsVideoActivity;
        this.file = aLLFile;
    }

    @Override
    public final void onError(String msg) {
        final Activity dsVideoActivity = this.activity;
        dsVideoActivity.runOnUiThread(new androidx.appcompat.widget.RequestErrorRunnable(13, dsVideoActivity));
    }

    @Override
    public final void onSuccess(Object data) {
        // The reply is only null-checked; its content is not read.
        Intrinsics.checkNotNullParameter((M2CommonBean) data, "data");

        final Activity dsVideoActivity = this.activity;

        final M2VideoBean.LIST.ALLFile fileData = this.file;

        dsVideoActivity.runOnUiThread(new androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(12, dsVideoActivity, fileData));
    }
}
