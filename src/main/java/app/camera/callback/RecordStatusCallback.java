/*
 * Handles the reply to a start or stop recording command. Loading is dismissed on every outcome. A
 * request error passes the check_wifilink text to c.o, and a status other than "0" passes either
 * cancel_record_fail or start_record_fail, depending on the activity's shootMode.
 */
package app.camera.callback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.bumptech.glide.c;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RecordStatusCallback extends RequestCallback<M2CommonBean> {

    @Override
    public void onError(String msg) {
        activity.loadingDissmiss();
        c.o(activity, activity.getString(R.string.check_wifilink));
    }

    @Override
    public void onSuccess(M2CommonBean File) {
        Intrinsics.checkNotNullParameter(File, "data");
        activity.loadingDissmiss();
        // Status "0" means success and needs nothing more than dismissing the loading state.
        if (File.getFunction().getStatus().equals("0")) {
        } else {
            // shootMode "0" picks the cancel message; any other value picks the start message.
            if (activity.currentShootType.equals("0")) {
                c.o(activity, activity.getString(R.string.cancel_record_fail));
            } else {
                c.o( activity, activity.getString(R.string.start_record_fail));
            }
        }
    }

    public final DigitalCamerasPlayingActivity activity;

    public RecordStatusCallback(DigitalCamerasPlayingActivity activity) {
        this.activity = activity;
    }
}
