/*
 * Runnable that, when run, triggers one state callback on a JZMediaIjk; the callback is chosen by
 * an action code fixed at construction.
 */
package com.lorvalin.mic.dashcam;

public final class IjkStateRunnable implements Runnable {
    public final int action;
    public final JZMediaIjk player;

    public IjkStateRunnable(JZMediaIjk player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {
        // 0 calls invokePrepare, 1 calls invokeOnPrepared, 2 calls invokeOnCompletion, and any
        // other code calls invokeOnSeekComplete.
        switch (this.action) {
            case 0:
                JZMediaIjk.invokePrepare(this.player);
                return;
            case 1:
                JZMediaIjk.invokeOnPrepared(this.player);
                return;
            case 2:
                JZMediaIjk.invokeOnCompletion(this.player);
                return;
            default:
                JZMediaIjk.invokeOnSeekComplete(this.player);
                return;
        }
    }
}
