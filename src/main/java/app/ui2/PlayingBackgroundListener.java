/*
 * On a click, starts a new thread that runs DispatchRunnable with 12 and this listener, so that
 * work runs off the UI thread.
 */
package app.ui2;

import android.view.View;

import com.lorvalin.mic.xht.activity.PlayingActivity;

import ui.callbacks.DispatchRunnable;

public final class  PlayingBackgroundListener implements View.OnClickListener {
    public final PlayingActivity activity;

    public PlayingBackgroundListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        new Thread(new DispatchRunnable(12, this)).start();
    }
}
