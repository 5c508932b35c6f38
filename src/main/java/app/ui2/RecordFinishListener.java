/*
 * Reacts to the end of a countdown for PlayingActivity and ignores the ticks. onFinish sets
 * active, clicks ivPic in code so that its own click listener runs, resets the capture state and
 * enables ivBlue again after VideoToggleListener disabled it.
 */
package app.ui2;

import com.lorvalin.mic.databinding.ActivityPlayingBinding;
import com.lorvalin.mic.xht.activity.PlayingActivity;

import app.countdown.TickListener;

public final class  RecordFinishListener implements TickListener {
    public final PlayingActivity activity;

    public RecordFinishListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override // app.countdown.TickListener
    public final void onTick(int tick) {
    }

    @Override // app.countdown.TickListener
    public final void onFinish() {
        activity.active = true;
        ((ActivityPlayingBinding) activity.binding).ivPic.performClick();
        activity.resetCaptureState();
        ((ActivityPlayingBinding) activity.binding).ivBlue.setEnabled(true);
    }
}
