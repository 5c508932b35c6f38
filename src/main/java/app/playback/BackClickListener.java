/*
 * Click listener that forwards any click on its view to the activity's onBackPressed, so the view
 * acts like the system back key.
 */
package app.playback;

import android.view.View;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;

public final class BackClickListener implements View.OnClickListener {
    public final PlaybackActivity activity;

    public BackClickListener(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
