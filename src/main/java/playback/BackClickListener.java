/*
 * Makes a click on the attached view act like back by calling the activity's onBackPressed.
 */
package playback;

import android.view.View;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;

public class BackClickListener implements View.OnClickListener {

    public final PlaybackActivity activity;

    public BackClickListener(PlaybackActivity a) {
        activity = a;
    }

    @Override public void onClick(View v) {
        activity.onBackPressed();
    }
}
