/*
 * Applies the result of a long-exposure toggle on the digital camera playing screen. When the
 * camera accepted it, the icon's selected state becomes the opposite of enabled, enabled is saved
 * under digital_longex, and a top toast names the new state: on when enabled is false, off when it
 * is true.
 */
package app.callback3;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.util.SPUtil;

import app.media.ToastUtil;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class LongExposureCallback implements ResultCallback {
    public final DigitalCamerasPlayingActivity activity;
    public final boolean enabled;

    /**
     * enabled is fixed at construction, so a given instance always selects, stores and announces
     * the same outcome when true arrives.
     */
    public LongExposureCallback(DigitalCamerasPlayingActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onResult(Object obj) {
        DigitalCamerasPlayingActivity itemClickListener = this.activity;
        boolean enabled = this.enabled;
        Boolean it = (Boolean) obj;
        int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(itemClickListener, "this$0");
        if (!Boolean.TRUE.equals(it)) {
            return;
        }
        ((ActivityDigtalcameraPlayingBinding) itemClickListener.getBinding()).ivLongExposure.setSelected(!enabled);
        SPUtil.put(itemClickListener, "digital_longex", enabled);
        ToastUtil.showTopToast(itemClickListener, !enabled ? itemClickListener.getString(R.string.long_exposure_on) : itemClickListener.getString(R.string.long_exposure_off));
    }
}
