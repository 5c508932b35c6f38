/*
 * Wraps one player callback and its two integer arguments in a Runnable so the call can be queued
 * and run later.
 */
package com.lorvalin.mic.dashcam;

public final class TaixinTask implements Runnable {
    public final JZMediaIjkTaixin player;
    public final int arg1;
    public final int arg2;
    public final int  kind;

    public TaixinTask(JZMediaIjkTaixin player, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.player = player;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override public final void run() {
        // Only kind 0 is an info event; every other value, negative ones included, is sent to
        // dispatchError.
        switch (kind) {
            case 0:JZMediaIjkTaixin.dispatchInfo(player, arg1, arg2);break;
            default:JZMediaIjkTaixin.dispatchError(player, arg1, arg2);break;
        }
    }
}
