/*
 * Defers the release of an IjkMediaPlayer together with its HandlerThread, choosing by action
 * between the JZMediaIjk and JZMediaIjkTaixin routines.
 */
package com.lorvalin.mic.m2;

import android.os.HandlerThread;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class ReleasePlayerTask implements Runnable {
    public final int action;
    public final IjkMediaPlayer player;
    public final HandlerThread thread;

    public ReleasePlayerTask(IjkMediaPlayer ijkMediaPlayer, HandlerThread handlerThread, int i) {
        this.action = i;
        this.player = ijkMediaPlayer;
        this.thread = handlerThread;
    }

    @Override
    public final void run() {
        // Action 0 calls shutdownPlayer; every other value calls releasePlayer.
        switch (this.action) {
            case 0:
                JZMediaIjk.shutdownPlayer(this.player, this.thread);
                return;
            default:
                JZMediaIjkTaixin.shutdownPlayer(this.player, this.thread);
                return;
        }
    }
}
