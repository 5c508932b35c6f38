/*
 * Locks or unlocks the isbGanGuang seek bar in the digital camera function layout as a compound
 * button changes. Checking disables the bar and moves it to the ISO value of the current mode's
 * camera parameters. Unchecking enables the bar again and leaves its value where it is.
 */
package app.tw2.listener;

import android.widget.CompoundButton;

import app.harmonize.CameraParams;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.warkiz.widget.IndicatorSeekBar;
import kotlin.jvm.internal.Intrinsics;

public final class GalvoLixCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final TW2PlayingActivity activity;

    public GalvoLixCheckedListener(TW2PlayingActivity tw2PlayingActivity) {
        this.activity = tw2PlayingActivity;
    }

    @Override 
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        TW2PlayingActivity tw2PlayingActivity = this.activity;
        int i = TW2PlayingActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
        if (z) {
            ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang().setEnabled(false);
            CameraParams checkGalvoLixInfo = tw2PlayingActivity.getCameraInfoForMode();
            IndicatorSeekBar isbGanGuang = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang();
            String iso = checkGalvoLixInfo.getIso();
            Intrinsics.checkNotNullExpressionValue(iso, "checkGalvoLixInfo.iso");
            // The ISO text must parse as a float. For example, "200" moves the bar to 200.0, while
            // non-numeric text makes Float.parseFloat throw NumberFormatException.
            isbGanGuang.v(Float.parseFloat(iso), Boolean.TRUE);
            return;
        }
        ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang().setEnabled(true);
    }
}
