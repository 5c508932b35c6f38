/*
 * Handles the reply to a secai toggle request from the digital-camera screen. On error the
 * listener gets FALSE and the turn-fail string is passed on. A reply whose function status is "0"
 * gives the listener TRUE, passes the secai_off or secai_on string chosen by enabled, and logs the
 * function value. Any other status passes only the turn-fail string and never calls the listener.
 */
package app.camera.callback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import app.galvolix.callback.GalvoLixCallback;
import app.callback.ResultCallback;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SecaiToggleCallback extends RequestCallback {
    public final DigitalCamerasPlayingActivity activity;

    public final ResultCallback callback;
    /**
     * On success, true selects the secai_off string and false selects secai_on.
     */
    public final boolean enabled;

    public SecaiToggleCallback(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, GalvoLixCallback galvoLixCallback, boolean z) {
        this.activity = digitalCamerasPlayingActivity;
        this.callback = galvoLixCallback;
        this.enabled = z;
    }

    /**
     * Dismisses the indicator, as onSuccess does, and reports FALSE.
     */
    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.activity.loadingDissmiss();
        this.callback.onResult(Boolean.FALSE);
        DigitalCamerasPlayingActivity digitalCamerasPlayingActivity = this.activity;
        com.bumptech.glide.c.o(digitalCamerasPlayingActivity, digitalCamerasPlayingActivity.getString(R.string.galvolix_turn_fail));
    }

    @Override
    public void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");
        DigitalCamerasPlayingActivity digitalCamerasPlayingActivity = this.activity;
        
        digitalCamerasPlayingActivity.loadingDissmiss();
        // Only status "0" counts as success; for any other status the listener gets neither TRUE
        // nor FALSE.
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            this.callback.onResult(Boolean.TRUE);
            com.bumptech.glide.c.o(digitalCamerasPlayingActivity, digitalCamerasPlayingActivity.getString(this.enabled ? R.string.galvolix_secai_off : R.string.galvolix_secai_on));
            // Builds a log line from a fixed prefix, the function value and enabled, then passes
            // it to com.blankj.utilcode.util.f_2.b.
            StringBuilder sb = new StringBuilder();
            sb.append("aasdasdafadgfw9001  ");
            sb.append(m2CommonBean.getFunction().getValue());
            sb.append("   ");
            sb.append(this.enabled);
            com.blankj.utilcode.util.LogUtils.i(sb.toString());
            return;
        }
        com.bumptech.glide.c.o(digitalCamerasPlayingActivity, digitalCamerasPlayingActivity.getString(R.string.galvolix_turn_fail));
    }
}
