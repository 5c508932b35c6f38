/*
 * Dialog action that closes the notify dialog through the activity's dismissNotifyDialog and then
 * performs a back press.
 */
package playback;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.jieli.view.NotifyDialog;

public class ExitConfirmListener implements NotifyDialog.OnActionListener {

    public final PlaybackActivity activity;

    public ExitConfirmListener(PlaybackActivity a) {
        activity = a;
    }


    @Override public void onAction() {
        activity.dismissNotifyDialog();
        activity.onBackPressed();
    }
}
