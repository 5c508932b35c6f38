/*
 * Finishes the held PlayingActivity whenever the attached view is clicked, with no state checked
 * first.
 */
package app.ui2;

import android.view.View;

import com.lorvalin.mic.xht.activity.PlayingActivity;

public final class  PlayingCloseListener implements View.OnClickListener {
    public final PlayingActivity activity;

    public PlayingCloseListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
