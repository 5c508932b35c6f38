/*
 * Reacts to slider changes on the SelsaRexActivity screen by writing one field of the activity's
 * shared cameraParams, mirroring the value into tvTextTime and sending the parameters through the
 * view model's saveVideoInfo. The variant set at construction picks the field, and each branch
 * also forces mode "0". If the activity's modeChanged flag is set, sending is put off: a
 * SeekParamsCallback carrying the same seekParams is handed to SelsaRexActivity.bindModelState,
 * and that callback later clears the flag and sends. Only b does work; c and d do the same thing
 * in every variant.
 */
package app.callback2;

import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.ds.model.SelsaRexModel;
import com.warkiz.widget.IndicatorSeekBar;
import app.harmonize.CameraParams;
import kotlin.jvm.internal.Intrinsics;

/**
 * Slider listener for the camera parameters of {@link SelsaRexActivity};
 * {@code variant} selects the parameter the slider sets.
 */
public final class SeekChangeListener implements com.warkiz.widget.OnSeekChangeListener {
    public final int variant;
    public final SelsaRexActivity activity;

    public SeekChangeListener(SelsaRexActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Called with each new slider state. Each branch runs in this order: field write,
     * com.bumptech.glide.d_2.N on cameraParams, label update, mode "0", a second write of the same
     * field, then either defer or send.
     */
    @Override
    public final void onSeeking(com.warkiz.widget.SeekParams seekParams) {
        int i = this.variant;
        // Apart from this activity and the variant, the listener keeps no state, so everything it
        // changes lives on the activity.
        SelsaRexActivity this$0 = this.activity;
        switch (i) {
            // Variant 0 writes Baohedu and sends with code 20, or defers with SeekParamsCallback
            // variant 1, whose later send uses 21.
            case 0: {
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                // cameraParams is read afresh before every use, so each write lands on whatever
                // object the activity holds at that moment.
                CameraParams bribeLioParams5 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams5);
                bribeLioParams5.setBaohedu(String.valueOf(seekParams.a));
                // Runs after the first write, so it sees cameraParams with the new value but
                // before mode is set to "0".
                app.media.RealmDeviceUtil.updateDevice(this$0.modeConfig);
                ((ActivitySelsaRexBinding) this$0.getBinding()).tvTextTime.setText(String.valueOf(seekParams.a));
                CameraParams bribeLioParams6 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams6);
                // Mode "0" is written on every change, whether or not a mode switch is pending.
                bribeLioParams6.setMode("0");
                CameraParams bribeLioParams7 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams7);
                bribeLioParams7.setBaohedu(String.valueOf(seekParams.a));
                // Only variants 0, 1 and the default log a line; Ev, Wb and Iso changes are not
                // logged.
                com.blankj.utilcode.util.LogUtils.i(" 9005请求  mGalvoLixFunctionLayout.isbBaohedu");
                // While a mode change is pending, apply the value once it completes
                if (this$0.isModeOn) {
                    // Passes the seekParams reference itself into the deferred callback, which
                    // stores it and reads its field a only when the result arrives.
                    SelsaRexActivity.observeAndRun(this$0, new SeekParamsCallback(this$0, seekParams, 1));
                    return;
                }
                SelsaRexModel viewModel2 = this$0.getViewModel();
                CameraParams bribeLioParams8 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams8);
                // Reached only when modeChanged is false, which this path leaves as it is.
                viewModel2.saveVideoSettings(this$0, bribeLioParams8, new SelsaRexResultCallback(this$0, 20), "1");
                return;
            }
            // Variant 1 writes Ruihua: code 22 now, or SeekParamsCallback variant 2 (code 23) when
            // deferred.
            case 1: {
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                CameraParams bribeLioParams9 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams9);
                bribeLioParams9.setRuihua(String.valueOf(seekParams.a));
                app.media.RealmDeviceUtil.updateDevice(this$0.modeConfig);
                ((ActivitySelsaRexBinding) this$0.getBinding()).tvTextTime.setText(String.valueOf(seekParams.a));
                CameraParams bribeLioParams10 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams10);
                bribeLioParams10.setMode("0");
                CameraParams bribeLioParams11 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams11);
                bribeLioParams11.setRuihua(String.valueOf(seekParams.a));
                com.blankj.utilcode.util.LogUtils.i(" 9005请求  mGalvoLixFunctionLayout.isbRuiHua");
                // modeChanged is checked only after all writes, so the field and mode are already
                // set in cameraParams even when the send is deferred.
                if (this$0.isModeOn) {
                    SelsaRexActivity.observeAndRun(this$0, new SeekParamsCallback(this$0, seekParams, 2));
                    return;
                }
                SelsaRexModel viewModel3 = this$0.getViewModel();
                CameraParams bribeLioParams12 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams12);
                viewModel3.saveVideoSettings(this$0, bribeLioParams12, new SelsaRexResultCallback(this$0, 22), "1");
                return;
            }
            // Variant 2 writes Ev: code 18 now, or SeekParamsCallback variant 0 (code 19) when
            // deferred. For example, with modeChanged true the field is set at once but the send
            // waits. The deferred callback then clears modeChanged before sending, so the next Ev
            // change goes out directly with 18.
            case 2: {
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                CameraParams bribeLioParams13 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams13);
                bribeLioParams13.setEv(String.valueOf(seekParams.a));
                app.media.RealmDeviceUtil.updateDevice(this$0.modeConfig);
                ((ActivitySelsaRexBinding) this$0.getBinding()).tvTextTime.setText(String.valueOf(seekParams.a));
                CameraParams bribeLioParams14 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams14);
                bribeLioParams14.setMode("0");
                CameraParams bribeLioParams15 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams15);
                bribeLioParams15.setEv(String.valueOf(seekParams.a));
                if (this$0.isModeOn) {
                    SelsaRexActivity.observeAndRun(this$0, new SeekParamsCallback(this$0, seekParams, 0));
                    return;
                }
                SelsaRexModel viewModel4 = this$0.getViewModel();
                CameraParams bribeLioParams16 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams16);
                viewModel4.saveVideoSettings(this$0, bribeLioParams16, new SelsaRexResultCallback(this$0, 18), "1");
                return;
            }
            // Variant 3 writes Wb: code 24 now, or SeekParamsCallback variant 3 (code 25) when
            // deferred.
            case 3: {
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                CameraParams bribeLioParams17 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams17);
                bribeLioParams17.setWb(String.valueOf(seekParams.a));
                app.media.RealmDeviceUtil.updateDevice(this$0.modeConfig);
                ((ActivitySelsaRexBinding) this$0.getBinding()).tvTextTime.setText(String.valueOf(seekParams.a));
                CameraParams bribeLioParams18 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams18);
                bribeLioParams18.setMode("0");
                CameraParams bribeLioParams19 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams19);
                bribeLioParams19.setWb(String.valueOf(seekParams.a));
                if (this$0.isModeOn) {
                    SelsaRexActivity.observeAndRun(this$0, new SeekParamsCallback(this$0, seekParams, 3));
                    return;
                }
                SelsaRexModel viewModel5 = this$0.getViewModel();
                CameraParams bribeLioParams20 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams20);
                viewModel5.saveVideoSettings(this$0, bribeLioParams20, new SelsaRexResultCallback(this$0, 24), "1");
                return;
            }
            // Variant 4 writes Iso: code 26 now, or SeekParamsCallback variant 4 (code 27) when
            // deferred.
            case 4: {
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                CameraParams bribeLioParams21 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams21);
                bribeLioParams21.setIso(String.valueOf(seekParams.a));
                app.media.RealmDeviceUtil.updateDevice(this$0.modeConfig);
                ((ActivitySelsaRexBinding) this$0.getBinding()).tvTextTime.setText(String.valueOf(seekParams.a));
                CameraParams bribeLioParams22 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams22);
                bribeLioParams22.setMode("0");
                CameraParams bribeLioParams23 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams23);
                bribeLioParams23.setIso(String.valueOf(seekParams.a));
                // Each deferred change creates its own SeekParamsCallback, so every change made
                // while a mode switch is pending hands a separate one to bindModelState.
                if (this$0.isModeOn) {
                    SelsaRexActivity.observeAndRun(this$0, new SeekParamsCallback(this$0, seekParams, 4));
                    return;
                }
                SelsaRexModel viewModel6 = this$0.getViewModel();
                CameraParams bribeLioParams24 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams24);
                viewModel6.saveVideoSettings(this$0, bribeLioParams24, new SelsaRexResultCallback(this$0, 26), "1");
                return;
            }
            // Any variant above 4 writes Duibidu: code 28 now, or, when deferred,
            // SeekParamsCallback variant 5, which falls into that class's default branch (code
            // 29).
            default: {
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                CameraParams bribeLioParams = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams);
                bribeLioParams.setDuibidu(String.valueOf(seekParams.a));
                app.media.RealmDeviceUtil.updateDevice(this$0.modeConfig);
                ((ActivitySelsaRexBinding) this$0.getBinding()).tvTextTime.setText(String.valueOf(seekParams.a));
                CameraParams bribeLioParams2 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams2);
                bribeLioParams2.setMode("0");
                CameraParams bribeLioParams3 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams3);
                bribeLioParams3.setDuibidu(String.valueOf(seekParams.a));
                com.blankj.utilcode.util.LogUtils.i(" 9005请求  mGalvoLixFunctionLayout.isbDuiBi");
                if (this$0.isModeOn) {
                    SelsaRexActivity.observeAndRun(this$0, new SeekParamsCallback(this$0, seekParams, 5));
                    return;
                }
                SelsaRexModel viewModel = this$0.getViewModel();
                CameraParams bribeLioParams4 = this$0.modeConfig;
                Intrinsics.checkNotNull(bribeLioParams4);
                viewModel.saveVideoSettings(this$0, bribeLioParams4, new SelsaRexResultCallback(this$0, 28), "1");
                return;
            }
        }
    }

    /**
     * c does nothing beyond passing the seek bar to w8.f_2.g under the label "seekBar"; all six
     * branches are identical, so the variant has no effect here.
     */
    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        int i = this.variant;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                break;
            }
        }
    }

    /**
     * d behaves exactly like c, with the same single call in every branch and no other effect.
     */
    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        int i = this.variant;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                break;
            }
        }
    }
}
