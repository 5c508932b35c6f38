/*
 * Reacts to a checkbox changing on three different camera screens, chosen by the action code. The
 * activity is stored as a plain Object and cast inside each branch, so the action code must match
 * the activity type given or the cast throws ClassCastException. Actions 0 and 2 follow the same
 * pattern: checking the box disables a seek bar and sets it from the current mode's camera
 * parameters, and unchecking it enables the bar again. Action 1 switches the telescope camera's
 * exposure mode through the CameraManager singleton.
 */
package app.ds.listener;

import android.widget.CompoundButton;

import app.harmonize.CameraParams;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.warkiz.widget.IndicatorSeekBar;
import kotlin.jvm.internal.Intrinsics;

public final class SelsaRexCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Can hold any AppActivity; each branch casts it to the activity type that branch expects.
     */
    public final Object activity;
    /**
     * 0 expects SelsaRexActivity, 1 expects TelescopeTransparentActivity, and any other value
     * expects TW2PlayingActivity.
     */
    public final int action;


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (action) {
            case 0:
                SelsaRexActivity this$0 = (SelsaRexActivity) activity;
                int i = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // While the box is checked, the exposure bar is disabled and shows the camera's
                // value. Unchecking only enables the bar again and leaves its value unchanged.
                if (isChecked) {
                    ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setEnabled(false);
                    CameraParams checkGalvoLixInfo = this$0.getModeConfig();
                    IndicatorSeekBar isbBaoGuang = ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();

                    String ev = checkGalvoLixInfo.getEv();
                    Intrinsics.checkNotNullExpressionValue(ev, "checkGalvoLixInfo.ev");
                    // The EV string is parsed as a float, for example "1.5" becomes 1.5. A
                    // non-numeric string throws NumberFormatException.
                    isbBaoGuang.v(Float.parseFloat(ev), Boolean.TRUE);
                } else {
                    ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setEnabled(true);
                }
                return;
            case 1:
                TelescopeTransparentActivity this$1 = (TelescopeTransparentActivity) activity;
                int i2 = TelescopeTransparentActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                // If the camera returns no exposure setting, a toast is shown and nothing else
                // changes, including the slider state.
                if (CameraManager.getInstance().exposureGet() == null) {
                    this$1.showToast("error");
                    return;
                }
                if (isChecked) {
                    // When checked, exposure mode 1 is written with the stored exposureAbsolute
                    // value, the exposure-time slider is disabled, and exposure range 2 is
                    // selected.
                    CameraManager.getInstance().exposureSet(1, this$1.exposureAbsolute);
                    ((ActivityTelescopeTransparentBinding) this$1.getBinding()).isbExposureTime.setEnabled(false);
                    this$1.selectExposureRange(2, false);
                } else {
                    // When unchecked, gain is reset and range 1 is selected before exposure mode 0
                    // is written, and the slider is enabled last.
                    this$1.resetGain();
                    this$1.selectExposureRange(1, false);
                    CameraManager.getInstance().exposureSet(0, 166);
                    CameraManager.getInstance().exposureSet(0, this$1.exposureAbsolute);
                    ((ActivityTelescopeTransparentBinding) this$1.getBinding()).isbExposureTime.setEnabled(true);
                }
                return;
            default:
                TW2PlayingActivity this$2 = (TW2PlayingActivity) activity;
                int i3 = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                // Follows the same pattern as action 0, but uses the contrast bar and the duibidu
                // parameter.
                if (isChecked) {
                    ((ActivitySelsaRexBinding) this$2.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi().setEnabled(false);
                    CameraParams checkGalvoLixInfo2 = this$2.getCameraInfoForMode();
                    IndicatorSeekBar isbDuiBi = ((ActivitySelsaRexBinding) this$2.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi();
                    String duibidu = checkGalvoLixInfo2.getDuibidu();
                    Intrinsics.checkNotNullExpressionValue(duibidu, "checkGalvoLixInfo.duibidu");
                    // duibidu is parsed as a float, so a non-numeric value throws
                    // NumberFormatException.
                    isbDuiBi.v(Float.parseFloat(duibidu), Boolean.TRUE);
                } else {
                    ((ActivitySelsaRexBinding) this$2.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi().setEnabled(true);
                }
                return;
        }
    }

    /**
     * The action code is not checked against the type of appActivity; a mismatch fails only later,
     * at the cast in onCheckedChanged.
     */
    public SelsaRexCheckedListener(AppActivity appActivity, int i) {
        this.action = i;
        this.activity = appActivity;
    }
}
