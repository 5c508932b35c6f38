/*
 * One listener class serves four different switches. The kind passed to the constructor picks the
 * branch, and the branch casts the stored activity to the type it expects. Kinds 0 and the default
 * lock a seek bar and fill it with the camera's current value when the switch turns on, and unlock
 * the bar when it turns off. Kind 1 writes white balance fields into the activity's camera
 * parameter object and sends the whole object to the camera manager. Kind 2 only updates flags on
 * the activity, may mark the SDK client for refresh, and ignores toggles that did not come from a
 * press.
 */
package app.ds.listener;

import android.widget.CompoundButton;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.jni.WifiCameraInfo.WifiCameraParameter;
import com.warkiz.widget.IndicatorSeekBar;

import app.harmonize.CameraParams;

public final class SwitchCheckChangeListener implements CompoundButton.OnCheckedChangeListener{
    /**
     * Selects the branch in onCheckedChanged. Kinds 0, 1 and 2 are explicit and every other value
     * goes to the default branch, so a wrong kind fails with a ClassCastException at the cast
     * instead of being ignored.
     */
    public final int kind;
    /**
     * Typed as Object so that one field can hold any of the four activity types. The constructor
     * accepts any AppActivity, so the match between activity and kind is only checked when the
     * cast runs.
     */
    public final Object target;

    public SwitchCheckChangeListener(AppActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                SelsaRexActivity playingActivity = (SelsaRexActivity) this.target;
                // On switch-on the seek bar is disabled first and then set from the camera info
                // that the activity reads back, so it shows the camera's value while the user
                // cannot drag it.
                if (isChecked) {
                    ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng().setEnabled(false);
                    CameraParams cameraParams = playingActivity.getModeConfig();
                    IndicatorSeekBar isbBaiPingHeng = ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng();
                    // wb is a String, so Float.parseFloat throws NumberFormatException on
                    // non-numeric text and NullPointerException on null, and either exception
                    // escapes this listener.
                    String wb = cameraParams.getWb();
                    isbBaiPingHeng.v(Float.parseFloat(wb), Boolean.TRUE);
                    return;
                }
                ((ActivitySelsaRexBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng().setEnabled(true);
                return;
            case 1:
                TelescopeTransparentActivity transparentActivity = (TelescopeTransparentActivity) this.target;
                if (isChecked) {
                    // Both fields are set on the object the activity holds before the single
                    // setCameraParameter call, so the camera receives them together, and every
                    // other setting in that object is sent unchanged.
                    WifiCameraParameter wifiCameraParameter = transparentActivity.cameraParameter;
                    wifiCameraParameter.auto_white_balance = 1;
                    WifiCameraParameter wifiCameraParameter2 = transparentActivity.cameraParameter;
                    wifiCameraParameter2.white_balance_temperature = 4600;
                    CameraManager.getInstance().setCameraParameter(transparentActivity.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) transparentActivity.getBinding()).isbWhite.setEnabled(false);
                    return;
                }
                // Switching off takes the temperature from the seek bar's current progress, so the
                // camera goes back to the value the user last left on the bar.
                WifiCameraParameter wifiCameraParameter3 = transparentActivity.cameraParameter;
                wifiCameraParameter3.auto_white_balance = 0;
                WifiCameraParameter wifiCameraParameter4 = transparentActivity.cameraParameter;
                wifiCameraParameter4.white_balance_temperature = ((ActivityTelescopeTransparentBinding) transparentActivity.getBinding()).isbWhite.getProgress();
                CameraManager.getInstance().setCameraParameter(transparentActivity.cameraParameter);
                ((ActivityTelescopeTransparentBinding) transparentActivity.getBinding()).isbWhite.setEnabled(true);
                return;
            case 2:
                TelescopeTextImpActivity textImpActivity = (TelescopeTextImpActivity) this.target;
                // Only react to changes made by the user, not programmatic ones
                boolean pressed = compoundButton.isPressed();
                if (pressed) {
                    MicroscopeApp microscopeApp = MicroscopeApp.instance;
                    // needsRefresh is set only when the SDK is registered, resolution was on or
                    // demister was off, and light was off, all read before the flags change below.
                    // For example, resolution false, demister false and light false gives
                    // enabled set.
                    if (microscopeApp.galteviaRegistered) {
                        if (textImpActivity.resolutionEnabled || !textImpActivity.demisterEnabled) {
                            if (!textImpActivity.lightEnabled) {
                                microscopeApp.galteviaLib.enabled = true;
                            }
                        }
                    }
                    // The flags change only after the refresh check, so that check sees the
                    // previous state. lightEnabled ends up true whenever either resolutionEnabled
                    // or the new switch state is true.
                    textImpActivity.demisterEnabled = isChecked;
                    textImpActivity.lightEnabled = textImpActivity.resolutionEnabled || isChecked;
                    return;
                }
                return;
            default:
                // Every kind other than 0, 1 or 2 lands here. The target must be a
                // TW2PlayingActivity whose binding is an ActivitySelsaRexBinding, and the branch
                // mirrors kind 0 but uses the Baohedu seek bar and value.
                TW2PlayingActivity tw2Activity = (TW2PlayingActivity) this.target;
                if (isChecked) {
                    ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setEnabled(false);
                    CameraParams tw2CameraParams = tw2Activity.getCameraInfoForMode();
                    IndicatorSeekBar isbBaohedu = ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu();
                    String baohedu = tw2CameraParams.getBaohedu();
                    isbBaohedu.v(Float.parseFloat(baohedu), Boolean.TRUE);
                    return;
                }
                ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setEnabled(true);
                return;
        }
    }
}
