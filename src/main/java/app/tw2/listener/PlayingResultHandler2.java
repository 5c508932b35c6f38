/*
 * Handles the result of a camera command on the playing screen and then saves the changed setting.
 * Mode 0 stores seekParams.a as the ev value, and any other mode stores it as baohedu. Both paths
 * set the switch value to "0", clear remoteControlled and pass cameraInfo to saveSettings with a
 * PlayingModeResultHandler follow-up.
 */
package app.tw2.listener;

import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import kotlin.jvm.internal.Intrinsics;
import com.warkiz.widget.SeekParams;

public final class PlayingResultHandler2 implements ResultCallback {

    public final TW2PlayingActivity activity;
    public final SeekParams seekParams;
    /**
     * 0 selects the ev path; every other value selects the baohedu path.
     */
    public final int mode;

    public PlayingResultHandler2(TW2PlayingActivity activity, SeekParams seekParams, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.seekParams = seekParams;
    }

    @Override
    public final void onResult(Object obj) {
        switch (mode) {
            case 0:
                TW2PlayingActivity playingActivity = this.activity;
                SeekParams seekParams = this.seekParams;
                // The result is cast to Boolean but never read, so a non-Boolean result throws
                // here before any setting changes.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(playingActivity, "this$0");
                Intrinsics.checkNotNullParameter(seekParams, "$seekParams");
                playingActivity.remoteControlled = false;
                CameraParams cameraParams = playingActivity.cameraInfo;
                Intrinsics.checkNotNull(cameraParams);
                cameraParams.setMode("0");
                CameraParams cameraParams2 = playingActivity.cameraInfo;
                Intrinsics.checkNotNull(cameraParams2);
                cameraParams2.setEv(String.valueOf(seekParams.a));
                TW2PlayingModel viewModel = playingActivity.getViewModel();
                CameraParams cameraParams3 = playingActivity.cameraInfo;
                Intrinsics.checkNotNull(cameraParams3);
                // The follow-up handler is built in mode 2 here and in mode 3 in the other branch,
                // and the final argument is "1" in both.
                viewModel.saveSettings(playingActivity, cameraParams3, new PlayingModeResultHandler(playingActivity, 2), "1");
                return;
            default:
                TW2PlayingActivity playingActivity2 = this.activity;
                SeekParams seekParams2 = this.seekParams;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(playingActivity2, "this$0");
                Intrinsics.checkNotNullParameter(seekParams2, "$seekParams");
                CameraParams cameraParams4 = playingActivity2.cameraInfo;
                Intrinsics.checkNotNull(cameraParams4);
                cameraParams4.setMode("0");
                CameraParams cameraParams5 = playingActivity2.cameraInfo;
                Intrinsics.checkNotNull(cameraParams5);
                cameraParams5.setBaohedu(String.valueOf(seekParams2.a));
                playingActivity2.remoteControlled = false;
                TW2PlayingModel viewModel2 = playingActivity2.getViewModel();
                CameraParams cameraParams6 = playingActivity2.cameraInfo;
                Intrinsics.checkNotNull(cameraParams6);
                viewModel2.saveSettings(playingActivity2, cameraParams6, new PlayingModeResultHandler(playingActivity2, 3), "1");
                return;
        }
    }
}
