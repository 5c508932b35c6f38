/*
 * Runnable for TW2PlayingActivity whose type picks the action: type 0 clears isSyncing, and any
 * other type shows the loading indicator.
 */
package app.tw2.listener;

import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingDelayedTask implements Runnable {
    public final int type;
    public final TW2PlayingActivity activity;

    public PlayingDelayedTask(TW2PlayingActivity tw2PlayingActivity, int i) {
        this.type = i;
        this.activity = tw2PlayingActivity;
    }

    @Override 
    public final void run() {
        if (this.type != 0) {
            this.activity.loadingShow();
            return;
        }
        TW2PlayingActivity tw2PlayingActivity = this.activity;
        int i = TW2PlayingActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
        // Only type 0 touches isSyncing; nonzero types leave the flag as it is.
        tw2PlayingActivity.isSyncing = false;
    }
}
