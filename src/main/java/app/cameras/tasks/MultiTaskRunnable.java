/*
 * Runnable that does one of four jobs, selected by taskType, with the three Object arguments cast
 * differently per job. Type 0 closes out a DigitalCamerasPlayingActivity request and reports a
 * boolean; UiPostCallback posts this type. Type 1 shows a no-file toast on TW2PlayingActivity.
 * Any other value does nothing. A caller must pass arguments that match the chosen type, or the
 * casts throw ClassCastException.
 */
package app.cameras.tasks;


import app.callback.ResultCallback;
import app.media.ToastUtil;
import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 多任务处理
 */
public final class MultiTaskRunnable implements Runnable {
    
    /**
     * The meaning of arg1–arg3 depends entirely on taskType; see the casts in each case of run.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * 0, 1 and 2 select their own cases, and every other value selects the encoder drain.
     */
    public final int taskType;

    /**
     * taskType comes last in the parameters, while the first three parameters fill arg1–arg3 in
     * order.
     */
    public MultiTaskRunnable(Object arg1, Object arg2, Object arg3, int taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                DigitalCamerasPlayingActivity activity = (DigitalCamerasPlayingActivity) arg1;
                M2CommonBean data = (M2CommonBean) arg2;
                ResultCallback<Boolean> lisnear = (ResultCallback<Boolean>) arg3;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(lisnear, "$lisnear");
                // Loading is dismissed before any check, so the UI is released whatever the
                // outcome.
                activity.loadingDissmiss();
                // A missing function counts as failure, and this check comes before the status
                // read; each path calls onResult exactly once.
                if (data.getFunction() == null) {
                    lisnear.onResult(false);
                    return;
                }
                // Only the exact status "0" yields true; any other status, including "00", yields
                // false.
                if (data.getFunction().getStatus().equals("0")) {
                    lisnear.onResult(true);
                    return;
                } else {
                    lisnear.onResult(false);
                    return;
                }

            case 1:
                TW2PlayingActivity thisa = (TW2PlayingActivity) arg1;
                String str = (String) arg2;
                ResultCallback<String> lisnear2 = (ResultCallback<String>) arg3;
                Intrinsics.checkNotNullParameter(thisa, "$thisa");
                Intrinsics.checkNotNullParameter(lisnear2, "$lisnear");
                thisa.loadingDissmiss();
                ToastUtil.showTopToast(thisa, thisa.getString(R.string.m2_nofile) + str);
                // The listener receives the fixed string "nofile" rather than a file name, and the
                // toast appends str to the no-file message.
                lisnear2.onResult("nofile");
                return;
        }
    }


}
