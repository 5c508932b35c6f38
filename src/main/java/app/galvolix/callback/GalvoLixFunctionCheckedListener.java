/*
 * Handles the checkbox for one image setting on the playing screen. Checking it disables that
 * setting's seek bar and loads the current value into the bar. Unchecking it only re-enables the
 * bar. The type field picks the setting: 0 ev, 1 wb, 2 iso, 3 duibidu, 4 baohedu, and any other
 * value ruihua. Each branch reads its value as a string from activity.resolveCameraMode(), parses
 * it, and passes it with Boolean.TRUE to the bar's t method. Every branch reaches the bars through
 * activity.getBinding().mGalvoLixFunctionLayout, so the activity's binding must exist before
 * any checkbox changes state.
 */
package app.galvolix.callback;

import android.widget.CompoundButton;

import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixFunctionLayout;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.warkiz.widget.IndicatorSeekBar;

import app.harmonize.CameraParams;
import kotlin.jvm.internal.Intrinsics;

public final class GalvoLixFunctionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which image setting (ev, wb, iso, contrast, saturation, sharpness) this listener handles
    public final int type;
    public final DigitalCamerasPlayingActivity activity;

    public GalvoLixFunctionCheckedListener(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, int type) {
        this.type = type;
        this.activity = digitalCamerasPlayingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                int activityCompanion = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The bar is disabled first. If ev is not a plain integer string, Integer.parseInt
                // throws NumberFormatException after that point, so the bar stays disabled and
                // keeps its old position.
                if (isChecked) {
                    ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setEnabled(false);
                    CameraParams resolveCameraMode = this.activity.getCurrentCameraStatus();
                    IndicatorSeekBar isbBaoGuang = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                    GalvoLixFunctionLayout galvoLixFunctionLayout = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout;
                    String ev = resolveCameraMode.getEv();
                    Intrinsics.checkNotNullExpressionValue(ev, "ev");
                    // Only ev is parsed as an int and passed through the static
                    // GalvoLixFunctionLayout.evToProgress before it reaches the bar. A value
                    // such as "1.5" therefore fails here, although the float branches below would
                    // accept it.
                    int parseInt = Integer.parseInt(ev);
                    galvoLixFunctionLayout.getClass();
                    isbBaoGuang.t(galvoLixFunctionLayout.valueToProgress(parseInt), Boolean.TRUE);
                    return;
                }
                ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setEnabled(true);
                return;
            case 1:
                int activityCompanion2 = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (isChecked) {
                    ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng().setEnabled(false);
                    CameraParams resolveCameraMode2 = this.activity.getCurrentCameraStatus();
                    IndicatorSeekBar isbBaiPingHeng = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng();
                    String wb = resolveCameraMode2.getWb();
                    Intrinsics.checkNotNullExpressionValue(wb, "wb");
                    // Unlike ev, wb goes to the bar unchanged as a float, so "5000" arrives as
                    // 5000.0f. A non-numeric string throws NumberFormatException after the bar has
                    // already been disabled.
                    isbBaiPingHeng.t(Float.parseFloat(wb), Boolean.TRUE);
                    return;
                }
                ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng().setEnabled(true);
                return;
            case 2:
                int activityCompanion3 = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (isChecked) {
                    ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang().setEnabled(false);
                    CameraParams resolveCameraMode3 = this.activity.getCurrentCameraStatus();
                    IndicatorSeekBar isbGanGuang = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang();
                    String iso = resolveCameraMode3.getIso();
                    Intrinsics.checkNotNullExpressionValue(iso, "iso");
                    // Same pattern as wb: the iso string is parsed with Float.parseFloat and
                    // handed to the bar with no conversion step.
                    isbGanGuang.t(Float.parseFloat(iso), Boolean.TRUE);
                    return;
                }
                ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang().setEnabled(true);
                return;
            case 3:
                int activityCompanion4 = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (isChecked) {
                    ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi().setEnabled(false);
                    CameraParams resolveCameraMode4 = this.activity.getCurrentCameraStatus();
                    IndicatorSeekBar isbDuiBi = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi();
                    String duibidu = resolveCameraMode4.getDuibidu();
                    Intrinsics.checkNotNullExpressionValue(duibidu, "duibidu");
                    // The duibidu string is parsed as a float and passed directly. A null would
                    // have been rejected one line earlier by the not-null check, before parsing.
                    isbDuiBi.t(Float.parseFloat(duibidu), Boolean.TRUE);
                    return;
                }
                ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi().setEnabled(true);
                return;
            case 4:
                int activityCompanion5 = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (isChecked) {
                    ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setEnabled(false);
                    CameraParams resolveCameraMode5 = this.activity.getCurrentCameraStatus();
                    IndicatorSeekBar isbBaohedu = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu();
                    String baohedu = resolveCameraMode5.getBaohedu();
                    Intrinsics.checkNotNullExpressionValue(baohedu, "baohedu");
                    // The baohedu value follows the same float path. It is read fresh from
                    // resolveCameraMode each time the box is checked.
                    isbBaohedu.t(Float.parseFloat(baohedu), Boolean.TRUE);
                    return;
                }
                ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setEnabled(true);
                return;
            // Every type other than 0 to 4 lands here. An unexpected type value therefore drives
            // the ruihua bar instead of failing.
            default:
                int activityCompanion6 = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (isChecked) {
                    ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua().setEnabled(false);
                    CameraParams resolveCameraMode6 = this.activity.getCurrentCameraStatus();
                    IndicatorSeekBar isbRuiHua = ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua();
                    String ruihua = resolveCameraMode6.getRuihua();
                    Intrinsics.checkNotNullExpressionValue(ruihua, "ruihua");
                    // The ruihua string is parsed as a float and applied with Boolean.TRUE, the
                    // same as the other non-ev settings.
                    isbRuiHua.t(Float.parseFloat(ruihua), Boolean.TRUE);
                    return;
                }
                ((ActivityDigtalcameraPlayingBinding) this.activity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua().setEnabled(true);
                return;
        }
    }
}
