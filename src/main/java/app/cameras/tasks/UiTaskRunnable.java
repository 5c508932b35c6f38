/*
 * Runnable that casts its three Object arguments for taskType 0: it finishes a take-picture reply
 * on DigitalCamerasPlayingActivity, and TakePicCallback2 posts it on the UI thread. It dismisses
 * loading, then gives the callback either the captured file's name or the fixed string "nofile".
 * Other taskTypes do nothing. Arguments that do not match the type throw ClassCastException.
 */
package app.cameras.tasks;

import app.callback.ResultCallback;
import app.media.ToastUtil;
import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2TakePicBean;
import kotlin.jvm.internal.Intrinsics;

public final class UiTaskRunnable implements Runnable {

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int taskType;

    /**
     * taskType is the last parameter, and the first three fill arg1–arg3 in order.
     */
    public UiTaskRunnable(Object arg1, Object arg2, Object arg3, int taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                DigitalCamerasPlayingActivity thisa = (DigitalCamerasPlayingActivity) arg1;
                M2TakePicBean data = (M2TakePicBean) arg2;
                ResultCallback<String> lisnear = (ResultCallback<String>) arg3;
                Intrinsics.checkNotNullParameter(thisa, "$thisa");
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(lisnear, "$lisnear");
                // Loading is dismissed before the status check, so the UI is released on both
                // outcomes.
                thisa.loadingDissmiss();
                if (data.getFunction().getStatus().equals("0")) {
                    // On status "0" the callback gets the file NAME, so callers must treat the
                    // literal "nofile" as the failure value.
                    lisnear.onResult(data.getFunction().getFile().getNAME());
                } else {
                    ToastUtil.showTopToast(thisa, thisa.getString(R.string.m2_nofile));
                    lisnear.onResult("nofile");
                }
                return;
        }
    }
}
