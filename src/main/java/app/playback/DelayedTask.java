/*
 * Runnable posted for PlaybackActivity with two actions chosen by mode: mode 0 clears
 * lastRecording, and any other mode dismisses the about dialog if it is showing.
 */
package app.playback;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.m2.model.BaseDialogFragment;

public final class DelayedTask implements Runnable {
    public final int mode;
    public final PlaybackActivity activity;

    public DelayedTask(PlaybackActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        PlaybackActivity playbackActivity = this.activity;
        switch (mode) {
            case 0:
                playbackActivity.lastRecording = false;
                return;
            default:
                BaseDialogFragment baseDialogFragment = playbackActivity.aboutDialog;
                // A null dialog, or one whose showing flag is false, is left alone, so dismiss is
                // called only on a dialog that is showing.
                if (baseDialogFragment != null && baseDialogFragment.isShowing()) {
                    baseDialogFragment.dismiss();
                    return;
                }
                return;
        }
    }
}
