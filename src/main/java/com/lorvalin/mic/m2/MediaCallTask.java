/*
 * Defers a player callback that carries what and extra codes, and selects by action which player
 * class receives it.
 */
package com.lorvalin.mic.m2;

import cn.jzvd.JZMediaInterface;

public final class MediaCallTask implements Runnable {
    public final int action;
    public final Object target;
    public final int what;
    public final int extra;

    public MediaCallTask(JZMediaInterface jZMediaInterface, int i, int i2, int i3) {
        // The action comes from the last constructor argument, not the first.
        this.action = i3;
        this.target = jZMediaInterface;
        this.what = i;
        this.extra = i2;
    }

    @Override
    public final void run() {
        // The target must be a JZMediaIjk for action 0 and a JZMediaIjkTaixin otherwise, or the
        // cast throws ClassCastException.
        switch (this.action) {
            case 0:
                JZMediaIjk.callOnError((JZMediaIjk) this.target, this.what, this.extra);
                return;
            default:
                ((JZMediaIjkTaixin) this.target).jzvd.onInfo(this.what, this.extra);
                return;
        }
    }
}
