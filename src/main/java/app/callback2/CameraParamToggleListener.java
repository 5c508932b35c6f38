/*
 * Reacts to a checked change on one of six camera-parameter switches in SelsaRexActivity.
 * Checking a switch disables its paired IndicatorSeekBar and feeds that bar the value stored in
 * the activity's CameraParams (modeConfig). Unchecking re-enables the bar. The index given at construction
 * picks the pair: 0 to 4 select the ev, wb, iso, duibidu and baohedu values, and any other number
 * selects ruihua. Each event reads the seek bar and the stored value afresh from the activity, so
 * the listener keeps no state beyond the activity and the index.
 */
package app.callback2;

import android.widget.CompoundButton;

import app.harmonize.CameraParams;
import app.bribelio.BribeLioParams;
import kotlin.jvm.internal.Intrinsics;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Each instance serves one switch, and the index alone decides which seek bar and which stored
 * parameter it touches. The same class therefore backs all six switches.
 */
public final class CameraParamToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 pairs getIsbBaoGuang with getEv, 1 pairs
     * getIsbBaiPingHeng with getWb, 2 pairs getIsbGanGuang with getIso, 3 pairs getIsbDuiBi with
     * getDuibidu, and 4 pairs getIsbBaohedu with getBaohedu. Every other value, negatives
     * included, goes to getIsbRuiHua with getRuihua.
     */
    public final int index;
   /**
    * Read on every event for both the binding and the camera parameters. Its binding must be an
    * ActivitySelsaRexBinding with mGalvoLixFunctionLayout present whenever the switch fires,
    * or the cast or the field access fails.
    */
   public final SelsaRexActivity activity;

    public  CameraParamToggleListener(SelsaRexActivity activity, int index) {
        this.index=index;
       this.activity=activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Every case ends in break, so none falls through. The six branches differ only in the
        // seek bar getter and the parameter getter they call.
        switch(index){
            case 0: {
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When checked, the bar is locked before the stored value is copied into it. The
                // bar then shows what cameraParams holds and cannot be dragged while the switch is
                // on.
                if (isChecked) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setEnabled(false);
                    // The parameters are fetched at event time, so the value pushed into the bar
                    // is whatever the activity holds when the switch changes, not what it held
                    // when this listener was built.
                    CameraParams cameraParams = activity.getModeConfig();
                    IndicatorSeekBar isbBaoGuang =  ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                    String ev = cameraParams.getEv();
                    Intrinsics.checkNotNullExpressionValue(ev, "ev");
                    // The stored string is parsed as a float, so "-2" becomes -2.0f before it is
                    // passed to t together with TRUE. A non-numeric string throws
                    // NumberFormatException after setEnabled(false) has already run, which leaves
                    // the bar disabled.
                    isbBaoGuang.t(Float.parseFloat(ev), Boolean.TRUE);
                } else {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setEnabled(true);
                }
                break;
            }
            case 1: {
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isChecked) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng().setEnabled(false);
                    CameraParams cameraParams = activity.getModeConfig();
                    IndicatorSeekBar isbBaiPingHeng =  ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng();
                    String wb = cameraParams.getWb();
                    Intrinsics.checkNotNullExpressionValue(wb, "wb");
                    isbBaiPingHeng.t(Float.parseFloat(wb), Boolean.TRUE);
                } else {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng().setEnabled(true);
                }
                break;
            }
            case 2: {
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isChecked) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang().setEnabled(false);
                    CameraParams cameraParams = activity.getModeConfig();
                    IndicatorSeekBar isbGanGuang =  ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang();
                    String iso = cameraParams.getIso();
                    Intrinsics.checkNotNullExpressionValue(iso, "iso");
                    isbGanGuang.t(Float.parseFloat(iso), Boolean.TRUE);
                } else {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang().setEnabled(true);
                }
                break;
            }
            case 3: {
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isChecked) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi().setEnabled(false);
                    CameraParams cameraParams = activity.getModeConfig();
                    IndicatorSeekBar isbDuiBi =  ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi();
                    String duibidu = cameraParams.getDuibidu();
                    Intrinsics.checkNotNullExpressionValue(duibidu, "duibidu");
                    isbDuiBi.t(Float.parseFloat(duibidu), Boolean.TRUE);
                } else {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi().setEnabled(true);
                }
                break;
            }
            case 4: {
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isChecked) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setEnabled(false);
                    CameraParams cameraParams = activity.getModeConfig();
                    IndicatorSeekBar isbBaohedu =  ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu();
                    String baohedu = cameraParams.getBaohedu();
                    Intrinsics.checkNotNullExpressionValue(baohedu, "baohedu");
                    isbBaohedu.t(Float.parseFloat(baohedu), Boolean.TRUE);
                } else {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setEnabled(true);
                }
                break;
            }
            // Catches index 5 and every value outside 0 to 4. A switch built with an unexpected
            // index therefore drives the getIsbRuiHua bar rather than doing nothing.
            default: {
                int companion = SelsaRexActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isChecked) {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua().setEnabled(false);
                    CameraParams cameraParams = activity.getModeConfig();
                    IndicatorSeekBar isbRuiHua =  ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua();
                    String ruihua = cameraParams.getRuihua();
                    Intrinsics.checkNotNullExpressionValue(ruihua, "ruihua");
                    // Same float parsing as the other branches: "3" becomes 3.0f, and a
                    // non-numeric getRuihua value throws with the bar already disabled.
                    isbRuiHua.t(Float.parseFloat(ruihua), Boolean.TRUE);
                } else {
                    ((ActivitySelsaRexBinding) activity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua().setEnabled(true);
                }
                break;
            }
        }


    }
}
