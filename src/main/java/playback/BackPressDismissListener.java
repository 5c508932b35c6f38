/*
 * Dialog action that closes the notify dialog and then goes back.
 */
package playback;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.jieli.view.NotifyDialog;

public class BackPressDismissListener implements NotifyDialog.OnActionListener {

    public final PlaybackActivity activity;

    public BackPressDismissListener(PlaybackActivity a) {
        activity = a;
    }

    @Override public void onAction() {
        // notifyDialog is used without a null check, so it must be set when this action fires.
        activity.notifyDialog.dismiss();
        activity.onBackPressed();
    }

}
