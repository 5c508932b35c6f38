/*
 * Handles checkbox changes on three different screens; the action index decides which type the
 * stored activity is cast to. 0 means DigitalCamerasPlayingActivity, 1 means SelsaRexActivity,
 * and anything else means TelescopeTransparentActivity. In each case checking the box disables a
 * seek bar and applies a set value, while unchecking enables it again. The first two copy a value
 * from the current camera parameters into isbGanGuang or isbBaohedu; the third writes the
 * saturation to the camera through CameraManager.
 */
package app.callback3;

import android.widget.CompoundButton;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.jni.WifiCameraInfo.WifiCameraParameter;
import com.warkiz.widget.IndicatorSeekBar;
import app.harmonize.CameraParams;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    /**
     * This is an Object so one class can serve three activity types; it must match action, or the
     * cast in onCheckedChanged throws ClassCastException.
     */
    public final Object activity;

    public PlayingCheckedChangeListener(AppActivity appActivity, int i) {
        this.action = i;
        this.activity = appActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.action) {
            case 0:
                DigitalCamerasPlayingActivity playingActivity = (DigitalCamerasPlayingActivity) this.activity;
                Intrinsics.checkNotNullParameter(playingActivity, "this$0");
                // When checked, isbGanGuang is disabled and given the current camera status ISO
                // parsed as a float; a null or non-numeric iso makes Float.parseFloat throw.
                if (z) {
                    ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang().setEnabled(false);
                    CameraParams currentCameraStatus = playingActivity.getCurrentCameraStatus();
                    IndicatorSeekBar isbGanGuang = ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang();
                    String iso = currentCameraStatus.getIso();
                    Intrinsics.checkNotNullExpressionValue(iso, "checkGalvoLixInfo.iso");
                    isbGanGuang.v(Float.parseFloat(iso), Boolean.TRUE);
                    return;
                }
                ((ActivityDigtalcameraPlayingBinding) playingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang().setEnabled(true);
                return;
            case 1:
                SelsaRexActivity dsActivity = (SelsaRexActivity) this.activity;
                Intrinsics.checkNotNullParameter(dsActivity, "this$0");
                // This follows the action 0 pattern, using isbBaohedu and the baohedu value from
                // getModeConfig.
                if (z) {
                    ((ActivitySelsaRexBinding) dsActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setEnabled(false);
                    CameraParams modeConfig = dsActivity.getModeConfig();
                    IndicatorSeekBar isbBaohedu = ((ActivitySelsaRexBinding) dsActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu();
                    String baohedu = modeConfig.getBaohedu();
                    Intrinsics.checkNotNullExpressionValue(baohedu, "checkGalvoLixInfo.baohedu");
                    isbBaohedu.v(Float.parseFloat(baohedu), Boolean.TRUE);
                    return;
                }
                ((ActivitySelsaRexBinding) dsActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setEnabled(true);
                return;
            default:
                TelescopeTransparentActivity telescopeActivity = (TelescopeTransparentActivity) this.activity;
                Intrinsics.checkNotNullParameter(telescopeActivity, "this$0");
                // When checked, the saturation is forced to 64 and sent to the camera before the
                // bar is disabled; the bar's own progress is left unchanged.
                if (z) {
                    WifiCameraParameter wifiCameraParameter = telescopeActivity.cameraParameter;
                    Intrinsics.checkNotNull(wifiCameraParameter);
                    wifiCameraParameter.saturation = 64;
                    CameraManager.getInstance().setCameraParameter(telescopeActivity.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) telescopeActivity.getBinding()).isbSaturation.setEnabled(false);
                    return;
                }
                // When unchecked, the bar's current progress becomes the saturation again, so the
                // value set on the bar is restored. The field is changed in place before
                // setCameraParameter is called, because that same object is what gets sent.
                WifiCameraParameter wifiCameraParameter2 = telescopeActivity.cameraParameter;
                Intrinsics.checkNotNull(wifiCameraParameter2);
                wifiCameraParameter2.saturation = ((ActivityTelescopeTransparentBinding) telescopeActivity.getBinding()).isbSaturation.getProgress();
                CameraManager.getInstance().setCameraParameter(telescopeActivity.cameraParameter);
                ((ActivityTelescopeTransparentBinding) telescopeActivity.getBinding()).isbSaturation.setEnabled(true);
                return;
        }
    }
}
