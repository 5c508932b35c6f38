/*
 * Runnable that, when run, triggers one state callback on a JZMediaIjkTaixin; the callback is
 * chosen by an action code fixed at construction.
 */
package com.lorvalin.mic.dashcam;

public final class TaixinStateRunnable implements Runnable {
    public final int action;
    public final JZMediaIjkTaixin player;

    public TaixinStateRunnable(JZMediaIjkTaixin player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {
        // 0 calls invokePrepare, 1 calls invokeOnPrepared, 2 calls invokeOnCompletion, and any
        // other code, including a negative one, calls invokeOnSeekComplete.
        switch (this.action) {
            case 0:
                JZMediaIjkTaixin.invokePrepare(this.player);
                return;
            case 1:
                JZMediaIjkTaixin.invokeOnPrepared(this.player);
                return;
            case 2:
                JZMediaIjkTaixin.invokeOnCompletion(this.player);
                return;
            default:
                JZMediaIjkTaixin.invokeOnSeekComplete(this.player);
                return;
        }
    }
}
