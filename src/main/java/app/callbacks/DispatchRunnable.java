/*
 * Work that a listener of the playback screen hands to the UI thread, chosen by kind. Kind 3
 * comes from RealTimeStreamListener's first video frames: it hides the screen's loading bar.
 */
package app.callbacks;

import android.view.View;

import app.playback.RealTimeStreamListener;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((RealTimeStreamListener) target).activity.loadingBar.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
