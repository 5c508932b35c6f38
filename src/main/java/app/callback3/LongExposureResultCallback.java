/*
 * Handles replies to long-exposure requests sent from the digital camera playing screen. Kind 0
 * only hides the loading indicator. Any other kind flips the long-exposure button's selected
 * state, shows a toast matching the new state, and then calls refreshLongExposure.
 */
package app.callback3;

import com.lorvalin.mic.R;
import app.media.ToastUtil;
import app.callback.ResultCallback;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class LongExposureResultCallback implements ResultCallback {
    public final int kind;
    public final DigitalCamerasPlayingActivity owner;

    public LongExposureResultCallback(DigitalCamerasPlayingActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0: {
                DigitalCamerasPlayingActivity this$0 = this.owner;
                M2CommonBean bean = (M2CommonBean) obj;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.loadingDissmiss();
                return;
            }
            default: {
                DigitalCamerasPlayingActivity this$0 = this.owner;
                // The Boolean result is not examined, so the button flips on every reply of this
                // kind whether it reports true or false.
                Boolean result = (Boolean) obj;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).ivLongExposure
                        .setSelected(!((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).ivLongExposure
                        .isSelected());
                // isSelected is read after the flip, so the toast reports the new state: selected
                // picks one string resource and unselected picks the other.
                ToastUtil.showToast(this$0,
                        ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).ivLongExposure.isSelected()
                        ? this$0.getString(R.string.galvolix_changbaoguan_on) : this$0.getString(R.string.galvolix_changbaoguan_off));
                // Called only after the selected flag has been toggled and the toast shown.
                this$0.refreshOnUiThread();
                return;
            }
        }
    }
}
