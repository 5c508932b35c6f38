/*
 * Receives the reply to the command request that VideoDownloadCallback sends for one video file
 * and passes the outcome to the video activity. Both outcomes are posted with runOnUiThread, so
 * their work runs on the main thread. The success path also carries the file the command
 * concerned, which the constructor captured.
 */
package app.galvolix.callback;

import android.app.Activity;

import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import kotlin.jvm.internal.Intrinsics;
import net.rentarex.RequestCallback;

public final class RemoteCommandCallback extends RequestCallback
{
    public final GalvoLixVideoActivity activity;
    public final M2VideoBean.LIST.ALLFile file;

    public RemoteCommandCallback(final GalvoLixVideoActivity activity, final M2VideoBean.LIST.ALLFile file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onError(final String s) {
        final Activity activity = this.activity;
        // The error text is not used; only the activity goes into the posted runnable.
        activity.runOnUiThread(new androidx.appcompat.widget.RequestErrorRunnable(9, activity));
    }

    @Override
    public final void onSuccess(final Object o) {
        // The reply is cast to M2CommonBean, so any other type throws ClassCastException here; its
        // fields are never read.
        Intrinsics.checkNotNullParameter((M2CommonBean) o, "data");
        final Activity activity = this.activity;
        final M2VideoBean.LIST.ALLFile file = this.file;
        activity.runOnUiThread(new androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(3, activity, file));
    }
}
