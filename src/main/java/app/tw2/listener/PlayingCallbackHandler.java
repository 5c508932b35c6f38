/*
 * Handles command results on the playing screen in three modes chosen by the constructor. Modes 0
 * and 1 take a seekParams payload; when the result arrives, they store seekParams.a into
 * cameraInfo as wb or iso, set the switch value to "0", clear remoteControlled and save the
 * settings with a PlayingResultHandler follow-up. The second constructor fixes mode 2, whose
 * payload is the time holder. In that mode the handler reads a delay from the returned bean,
 * starts a countdown when the delay is positive, and always passes a TakePicCoroutine to a_2.u.
 */
package app.tw2.listener;

import androidx.lifecycle.ViewModelKt;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.tw2.model.TW2PlayingModel;

import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.tw2.callbacks.TakePicCoroutine;
import cn.priridex.ui.countdown.CountDownController;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import com.warkiz.widget.SeekParams;

import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;

public final class PlayingCallbackHandler implements ResultCallback {

    public final TW2PlayingActivity activity;
    /**
     * Holds either the seekParams for modes 0 and 1 or the time holder for mode 2. Each branch
     * casts it back, so the payload type must match the mode.
     */
    public final Object payload;
    public final int mode;

    /**
     * Mode must be 0 or 1 here, because any other mode reaches the default branch, which casts
     * this seekParams payload to o_2 and throws.
     */
    public PlayingCallbackHandler(TW2PlayingActivity activity, SeekParams seekParams, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.payload = seekParams;
    }

    @Override
    public final void onResult(Object result) {
        switch (mode) {
            case 0:
                TW2PlayingActivity activity = this.activity;
                SeekParams seekParams = (SeekParams) payload;
                Boolean bool = (Boolean) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(seekParams, "$seekParams");

                CameraParams cameraParams = activity.cameraInfo;
                Intrinsics.checkNotNull(cameraParams);
                cameraParams.setMode("0");

                CameraParams cameraParams2 = activity.cameraInfo;
                Intrinsics.checkNotNull(cameraParams2);
                cameraParams2.setWb(String.valueOf(seekParams.a));

                activity.remoteControlled = false;

                TW2PlayingModel viewModel = activity.getViewModel();
                CameraParams cameraParams3 = activity.cameraInfo;
                Intrinsics.checkNotNull(cameraParams3);
                // Mode 0 follows up with PlayingResultHandler in mode 2, and mode 1 below uses
                // mode 3.
                viewModel.saveSettings(activity, cameraParams3, new PlayingResultHandler(activity, 2), "1");
                break;
            case 1:
                TW2PlayingActivity activity2 = this.activity;
                SeekParams seekParams2 = (SeekParams) payload;
                Boolean bool2 = (Boolean) result;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(seekParams2, "$seekParams");

                CameraParams cameraParams4 = activity2.cameraInfo;
                Intrinsics.checkNotNull(cameraParams4);
                cameraParams4.setMode("0");

                CameraParams cameraParams5 = activity2.cameraInfo;
                Intrinsics.checkNotNull(cameraParams5);
                cameraParams5.setIso(String.valueOf(seekParams2.a));

                activity2.remoteControlled = false;

                TW2PlayingModel viewModel2 = activity2.getViewModel();
                CameraParams cameraParams6 = activity2.cameraInfo;
                Intrinsics.checkNotNull(cameraParams6);
                viewModel2.saveSettings(activity2, cameraParams6, new PlayingResultHandler(activity2, 3), "1");
                break;
            default:
                Ref.IntRef time = (Ref.IntRef) payload;
                TW2PlayingActivity activity3 = this.activity;
                M2CommonBean bean = (M2CommonBean) result;
                Intrinsics.checkNotNullParameter(time, "$time");
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Start the countdown when the device reports a positive delay, then launch the capture job
                if (bean != null && bean.getFunction() != null && bean.getFunction().getValue() != null) {
                    String value = bean.getFunction().getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "it.function.value");
                    time.element = Integer.parseInt(value);
                    if (time.element > 0) {
                        activity3.isCapturing = true;
                        CountDownController newTimer = new CountDownController();
                        activity3.countdownTimer = newTimer;
                        newTimer.callback = activity3;
                        int i2 = time.element;
                        newTimer.setTotalSeconds(i2);
                        CountDownController countDownController = activity3.countdownTimer;
                        Intrinsics.checkNotNull(countDownController);
                        countDownController.start();
                    }
                }
                TW2PlayingModel viewModel3 = activity3.getViewModel();
                TW2PlayingActivity activity4 = activity3;
                // This step runs whether or not a countdown started, and it is handed the
                // activity, the view model and a PlayingEventHandler built in mode 1.
                PlayingEventHandler eventHandler = new PlayingEventHandler(activity4, 1);
                Objects.requireNonNull(viewModel3);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TakePicCoroutine(activity4, viewModel3, eventHandler, null));
                break;
        }
    }

    /**
     * Used only for mode 2. The same time object the caller passes in is written, so the caller
     * sees the parsed delay in its field a.
     */
    public PlayingCallbackHandler(Ref.IntRef time, TW2PlayingActivity activity) {
        this.mode = 2;
        this.payload = time;
        this.activity = activity;
    }
}
