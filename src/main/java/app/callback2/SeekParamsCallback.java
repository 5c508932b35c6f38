/*
 * Finishes a slider change that SeekChangeListener held back while the activity's isModeOn flag
 * was set. When the pending result arrives, it clears isModeOn, sets mode "0", writes one field
 * of modeConfig from the stored seekParams.a, then calls saveVideoSettings with "1" and a
 * SelsaRexStateCallback of kind 2, which switches the screen to manual mode as the built
 * SeekParamCallback's answers do (the odd codes 19 to 29 this once passed to SelsaRexResultCallback
 * all ran that same body).
 */
package app.callback2;

import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import app.harmonize.CameraParams;
import app.ds.listener.SelsaRexStateCallback;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a slider value to the camera parameters after the mode switch has finished
 * and sends them to the device; {@code variant} selects the parameter.
 */
public final class SeekParamsCallback implements ResultCallback {
    public final int variant;
    public final SelsaRexActivity activity;
    /**
     * The same seekParams object SeekChangeListener received; its field a is read only when the
     * result arrives.
     */
    public final com.warkiz.widget.SeekParams seekParams;

    public SeekParamsCallback(SelsaRexActivity activity, com.warkiz.widget.SeekParams seekParams, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.seekParams = seekParams;
    }

    @Override
    public final void onResult(Object result) {
        int i = this.variant;
        com.warkiz.widget.SeekParams seekParams = this.seekParams;
        SelsaRexActivity this$0 = this.activity;
        switch (i) {
            // Case 0 writes Ev and sends code 19; SeekChangeListener variant 2 creates this
            // variant, and sends code 18 itself when no mode change is pending.
            case 0: {
                // The result is cast to Boolean first, so a result of another type throws
                // ClassCastException before any state changes.
                Boolean bool = (Boolean) result;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(seekParams, "$seekParams");
                // Cleared before sending, so the next slider change goes straight to saveVideoInfo
                // instead of being deferred again.
                this$0.isModeOn = false;
                CameraParams bribeLioParams2 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams2);
                // Every case sets mode "0" before writing its own parameter.
                bribeLioParams2.setMode("0");
                CameraParams bribeLioParams3 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams3);
                bribeLioParams3.setEv(String.valueOf(seekParams.a));
                SelsaRexModel viewModel = this$0.getViewModel();
                CameraParams bribeLioParams5 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams5);
                // The "1" matches what SeekChangeListener passes on its direct path, so a deferred
                // send differs from a direct one only in the result code (19 here against 18).
                viewModel.saveVideoSettings(this$0, bribeLioParams5, new SelsaRexStateCallback(this$0, 2), "1");
                return;
            }
            // Case 1 writes Baohedu with code 21, paired with SeekChangeListener variant 0 (code
            // 20). Here and in the cases below, modeChanged is cleared after the field is written
            // rather than first as in case 0; either way both steps finish before saveVideoInfo
            // runs.
            case 1: {
                Boolean bool2 = (Boolean) result;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(seekParams, "$seekParams");
                CameraParams bribeLioParams7 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams7);
                bribeLioParams7.setMode("0");
                CameraParams bribeLioParams9 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams9);
                bribeLioParams9.setBaohedu(String.valueOf(seekParams.a));
                this$0.isModeOn = false;
                SelsaRexModel viewModel2 = this$0.getViewModel();
                CameraParams bribeLioParams10 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams10);
                viewModel2.saveVideoSettings(this$0, bribeLioParams10, new SelsaRexStateCallback(this$0, 2), "1");
                return;
            }
            // Case 2 writes Ruihua with code 23, paired with SeekChangeListener variant 1 (code
            // 22).
            case 2: {
                Boolean bool3 = (Boolean) result;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(seekParams, "$seekParams");
                CameraParams bribeLioParams12 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams12);
                bribeLioParams12.setMode("0");
                CameraParams bribeLioParams14 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams14);
                bribeLioParams14.setRuihua(String.valueOf(seekParams.a));
                this$0.isModeOn = false;
                SelsaRexModel viewModel3 = this$0.getViewModel();
                CameraParams bribeLioParams15 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams15);
                viewModel3.saveVideoSettings(this$0, bribeLioParams15, new SelsaRexStateCallback(this$0, 2), "1");
                return;
            }
            // Case 3 writes Wb with code 25, paired with SeekChangeListener variant 3 (code 24).
            case 3: {
                Boolean bool4 = (Boolean) result;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(seekParams, "$seekParams");
                CameraParams bribeLioParams17 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams17);
                bribeLioParams17.setMode("0");
                CameraParams bribeLioParams19 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams19);
                bribeLioParams19.setWb(String.valueOf(seekParams.a));
                this$0.isModeOn = false;
                SelsaRexModel viewModel4 = this$0.getViewModel();
                CameraParams bribeLioParams20 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams20);
                viewModel4.saveVideoSettings(this$0, bribeLioParams20, new SelsaRexStateCallback(this$0, 2), "1");
                return;
            }
            // Case 4 writes Iso with code 27, paired with SeekChangeListener variant 4 (code 26).
            case 4: {
                Boolean bool5 = (Boolean) result;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(seekParams, "$seekParams");
                CameraParams bribeLioParams22 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams22);
                bribeLioParams22.setMode("0");
                CameraParams bribeLioParams24 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams24);
                bribeLioParams24.setIso(String.valueOf(seekParams.a));
                this$0.isModeOn = false;
                SelsaRexModel viewModel5 = this$0.getViewModel();
                CameraParams bribeLioParams25 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams25);
                viewModel5.saveVideoSettings(this$0, bribeLioParams25, new SelsaRexStateCallback(this$0, 2), "1");
                return;
            }
            // Any variant above 4 lands here and writes Duibidu with code 29; SeekChangeListener
            // uses 5 for this, and sends code 28 itself when not deferring.
            default: {
                Boolean bool6 = (Boolean) result;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(seekParams, "$seekParams");
                CameraParams bribeLioParams27 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams27);
                bribeLioParams27.setMode("0");
                CameraParams bribeLioParams29 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams29);
                bribeLioParams29.setDuibidu(String.valueOf(seekParams.a));
                this$0.isModeOn = false;
                SelsaRexModel viewModel6 = this$0.getViewModel();
                CameraParams bribeLioParams30 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams30);
                viewModel6.saveVideoSettings(this$0, bribeLioParams30, new SelsaRexStateCallback(this$0, 2), "1");
                return;
            }
        }
    }
}
