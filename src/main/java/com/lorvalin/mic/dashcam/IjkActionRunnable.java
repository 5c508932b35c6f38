/*
 * Runnable that, when run, passes the two int values stored at construction to one static callback
 * on JZMediaIjk.
 */
package com.lorvalin.mic.dashcam;

public final class IjkActionRunnable implements Runnable {
    public final int action;
    public final JZMediaIjk player;
    public final int first;
    public final int second;

    public IjkActionRunnable(JZMediaIjk player, int first, int second, int action) {
        this.action = action;
        this.player = player;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Action 0 sends first and second to invokeOnInfo; every other action code sends them to
        // invokeOnError.
        switch (this.action) {
            case 0:
                JZMediaIjk.invokeOnInfo(this.player, this.first, this.second);
                return;
            default:
                JZMediaIjk.invokeOnError(this.player, this.first, this.second);
                return;
        }
    }
}
