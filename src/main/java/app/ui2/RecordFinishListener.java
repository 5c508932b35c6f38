/*
 * Reacts to the end of a countdown for PlayingActivity and ignores the ticks. onFinish sets
 * active, clicks ivPic in code so that its own click listener runs, resets the capture state and
 * enables ivBlue again after VideoToggleListener disabled it.
 */
package app.ui2;

import com.lorvalin.mic.databinding.ActivityPlayingBinding;
import com.lorvalin.mic.xht.activity.PlayingActivity;

import cn.priridex.ui.countdown.CountDownController;

public final class  RecordFinishListener implements CountDownController.CountDownCallback {
    public final PlayingActivity activity;

    public RecordFinishListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override // cn.priridex.ui.countdown.CountDownController.CountDownCallback
    public final void onTick2(int tick) {
    }

    @Override // cn.priridex.ui.countdown.CountDownController.CountDownCallback
    public final void onFinish() {
        activity.isCountDown = true;
        ((ActivityPlayingBinding) activity.binding).ivPic.performClick();
        activity.setControlsEnabled(true);
        ((ActivityPlayingBinding) activity.binding).ivBlue.setEnabled(true);
    }
}
