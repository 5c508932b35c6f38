/*
 * Turns slider movement into image-adjustment updates for TW2PlayingActivity. One class serves six
 * sliders: the action chosen at construction picks which BribeLioParams field receives the
 * progress. Every branch then takes the same path: store the value, echo it in tvTextTime, force
 * mode "0", and hand the shared bribeLio object on. In camera mode it goes to postSeekResult;
 * otherwise it goes to the playing model's sendFileAttributes. All state lives in the activity,
 * and the listener holds only the action and the activity reference. The touch start and stop
 * callbacks change nothing.
 */
package app.events;

import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.warkiz.widget.IndicatorSeekBar;

import app.harmonize.CameraParams;
import app.tw2.listener.PlayingCallbackHandler;
import app.tw2.listener.PlayingParamsCallback;
import app.tw2.listener.PlayingResultHandler2;
import kotlin.jvm.internal.Intrinsics;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public final class SeekParamsListener implements OnSeekChangeListener {

    // Selects which image adjustment value this listener updates
    public final int action;
    /**
     * Supplies bribeLio, the view binding, isCameraMode and the playing model. All six branches
     * change the one bribeLio object this activity field refers to, not a copy of it.
     */
    public final TW2PlayingActivity activity;

    /**
     * The int selects the branch in onSeeking: 0 to 4 pick setBaohedu, setRuihua, setEv, setWb and
     * setIso, and any other value falls to setDuibidu.
     */
    public SeekParamsListener(TW2PlayingActivity tW2PlayingActivity, int i) {
        this.action = i;
        this.activity = tW2PlayingActivity;
    }

    /**
     * Runs on each progress change and turns the progress integer into its decimal string before
     * storing it. Each branch also fixes the SeekParamsResult index and the PlayingResultCallback
     * code it sends: action 0 uses 1 and 20, action 1 uses 2 and 22, action 2 uses 0 and 18,
     * action 3 uses 3 and 24, action 4 uses 4 and 26, and the default uses 5 and 28.
     */
    @Override
    public final void onSeeking(SeekParams seekParams) {
        switch (this.action) {
            case 0:
                // The check sits inside each branch rather than once before the switch, so every
                // action rejects a null seekParams before it touches bribeLio.
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                CameraParams bribeLioParams = this.activity.cameraInfo;
                // bribeLio is a field on the activity that may be null. The activity must
                // assign it before the slider first moves, or this check fails.
                Intrinsics.checkNotNull(bribeLioParams);
                // Stores the progress as text, so progress 45 becomes "45"; the same string is
                // shown in tvTextTime just below.
                bribeLioParams.setBaohedu(String.valueOf(seekParams.progress));
                app.media.RealmDeviceUtil.updateDevice(this.activity.cameraInfo);
                ((ActivitySelsaRexBinding) this.activity.getBinding()).tvTextTime.setText(String.valueOf(seekParams.progress));
                CameraParams bribeLioParams2 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams2);
                // Mode is reset to "0" on every slider move, so any other mode set elsewhere on
                // bribeLio is overwritten before the parameters are sent.
                bribeLioParams2.setMode("0");
                CameraParams bribeLioParams3 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams3);
                bribeLioParams3.setBaohedu(String.valueOf(seekParams.progress));
                com.blankj.utilcode.util.LogUtils.i(" 9005请求  mGalvoLixFunctionLayout.isbBaohedu");
                // Each move goes to one destination only: camera mode posts a SeekParamsResult
                // built from this seekParams, otherwise the whole bribeLio object goes to
                // sendFileAttributes. Both paths return at once.
                if (this.activity.remoteControlled) {
                    TW2PlayingActivity.observeWithActivity(this.activity, new PlayingCallbackHandler(this.activity, seekParams, 0));
                    return;
                } else {
                    // Passes the activity as context, the shared bribeLio, a
                    // PlayingResultCallback tagged 20 for this slider, and the literal "1"; the
                    // other branches differ only in the tag.
                    this.activity.getViewModel().saveSettings(this.activity, this.activity.cameraInfo, new PlayingResultCallback(this.activity, 20), "1");
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                CameraParams bribeLioParams4 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams4);
                bribeLioParams4.setRuihua(String.valueOf(seekParams.progress));
                app.media.RealmDeviceUtil.updateDevice(this.activity.cameraInfo);
                ((ActivitySelsaRexBinding) this.activity.getBinding()).tvTextTime.setText(String.valueOf(seekParams.progress));
                CameraParams bribeLioParams5 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams5);
                bribeLioParams5.setMode("0");
                CameraParams bribeLioParams6 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams6);
                bribeLioParams6.setRuihua(String.valueOf(seekParams.progress));
                com.blankj.utilcode.util.LogUtils.i(" 9005请求  mGalvoLixFunctionLayout.isbRuiHua");
                if (this.activity.remoteControlled) {
                    TW2PlayingActivity.observeWithActivity(this.activity, new PlayingParamsCallback(this.activity, seekParams, 0));
                    return;
                } else {
                    this.activity.getViewModel().saveSettings(this.activity, this.activity.cameraInfo, new PlayingResultCallback(this.activity, 22), "1");
                    return;
                }
            // Trace for action 2 at progress 37: ev becomes "37", tvTextTime shows "37" and mode
            // becomes "0". In camera mode a SeekParamsResult with index 0 is then posted;
            // otherwise sendFileAttributes runs with callback code 18.
            case 2:
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                CameraParams bribeLioParams7 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams7);
                bribeLioParams7.setEv(String.valueOf(seekParams.progress));
                app.media.RealmDeviceUtil.updateDevice(this.activity.cameraInfo);
                ((ActivitySelsaRexBinding) this.activity.getBinding()).tvTextTime.setText(String.valueOf(seekParams.progress));
                CameraParams bribeLioParams8 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams8);
                bribeLioParams8.setMode("0");
                CameraParams bribeLioParams9 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams9);
                bribeLioParams9.setEv(String.valueOf(seekParams.progress));
                if (this.activity.remoteControlled) {
                    TW2PlayingActivity.observeWithActivity(this.activity, new PlayingResultHandler2(this.activity, seekParams, 0));
                    return;
                } else {
                    this.activity.getViewModel().saveSettings(this.activity, this.activity.cameraInfo, new PlayingResultCallback(this.activity, 18), "1");
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                CameraParams bribeLioParams10 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams10);
                bribeLioParams10.setWb(String.valueOf(seekParams.progress));
                app.media.RealmDeviceUtil.updateDevice(this.activity.cameraInfo);
                ((ActivitySelsaRexBinding) this.activity.getBinding()).tvTextTime.setText(String.valueOf(seekParams.progress));
                CameraParams bribeLioParams11 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams11);
                bribeLioParams11.setMode("0");
                CameraParams bribeLioParams12 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams12);
                bribeLioParams12.setWb(String.valueOf(seekParams.progress));
                if (this.activity.remoteControlled) {
                    TW2PlayingActivity.observeWithActivity(this.activity, new PlayingResultHandler2(this.activity, seekParams, 1));
                    return;
                } else {
                    this.activity.getViewModel().saveSettings(this.activity, this.activity.cameraInfo, new PlayingResultCallback(this.activity, 24), "1");
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                CameraParams bribeLioParams13 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams13);
                bribeLioParams13.setIso(String.valueOf(seekParams.progress));
                app.media.RealmDeviceUtil.updateDevice(this.activity.cameraInfo);
                ((ActivitySelsaRexBinding) this.activity.getBinding()).tvTextTime.setText(String.valueOf(seekParams.progress));
                CameraParams bribeLioParams14 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams14);
                bribeLioParams14.setMode("0");
                CameraParams bribeLioParams15 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams15);
                bribeLioParams15.setIso(String.valueOf(seekParams.progress));
                if (this.activity.remoteControlled) {
                    TW2PlayingActivity.observeWithActivity(this.activity, new PlayingCallbackHandler(this.activity, seekParams, 1));
                    return;
                } else {
                    this.activity.getViewModel().saveSettings(this.activity, this.activity.cameraInfo, new PlayingResultCallback(this.activity, 26), "1");
                    return;
                }
            // Reached by every action other than 0 to 4, including negative values, so any
            // unlisted action drives setDuibidu with index 5 and callback code 28.
            default:
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                CameraParams bribeLioParams16 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams16);
                bribeLioParams16.setDuibidu(String.valueOf(seekParams.progress));
                app.media.RealmDeviceUtil.updateDevice(this.activity.cameraInfo);
                ((ActivitySelsaRexBinding) this.activity.getBinding()).tvTextTime.setText(String.valueOf(seekParams.progress));
                CameraParams bribeLioParams17 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams17);
                bribeLioParams17.setMode("0");
                CameraParams bribeLioParams18 = this.activity.cameraInfo;
                Intrinsics.checkNotNull(bribeLioParams18);
                bribeLioParams18.setDuibidu(String.valueOf(seekParams.progress));
                com.blankj.utilcode.util.LogUtils.i(" 9005请求  mGalvoLixFunctionLayout.isbDuiBi");
                if (this.activity.remoteControlled) {
                    TW2PlayingActivity.observeWithActivity(this.activity, new PlayingParamsCallback(this.activity, seekParams, 1));
                    return;
                } else {
                    this.activity.getViewModel().saveSettings(this.activity, this.activity.cameraInfo, new PlayingResultCallback(this.activity, 28), "1");
                    return;
                }
        }
    }

    /**
     * Touch start only checks that the seek bar is non-null. Every case does the same check and no
     * state changes, so the branch split has no effect here.
     */
    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
        }
    }

    /**
     * Releasing the slider sends nothing extra, since every update already went out from
     * onSeeking. This method only repeats the null check from touch start.
     */
    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
        }
    }
}
