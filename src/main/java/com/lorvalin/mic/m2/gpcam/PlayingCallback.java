/*
 * One object stands in for four callback interfaces of the playing screen: incoming socket
 * messages, progress updates, socket errors and a task callback. Each method only forwards its
 * arguments to the stored M2CPlayingActivity's own listeners or entry points, so all handling logic lives
 * there.
 */
package com.lorvalin.mic.m2.gpcam;

import socket.UdpSocketManager;
import app.socket.DataListener;
import app.socket.ErrorListener;
import app.ui.listeners.ProgressCallback;

import java.io.IOException;

public final class PlayingCallback implements ProgressCallback, ErrorListener, DataListener, Runnable {
    public final M2CPlayingActivity activity;

    public PlayingCallback(M2CPlayingActivity m2CPlayingActivity) {
        this.activity = m2CPlayingActivity;
    }

    @Override // app.socket.DataListener
    public final void onDataReceived(String str) {
        UdpSocketManager.getInstance().messageListener.onStringReceived(str);
    }

    @Override // app.ui.listeners.ProgressCallback
    public final void onProgress(float f, int i, int i2) {
        // The arguments are reordered here: the two ints come first and the float last, which
        // matches updateLabelCoordinates rather than onProgress.
        this.activity.getBinding().ivLabelVieww.scaleListener.onImageScaled(i, i2, f);
    }

    @Override // app.socket.ErrorListener
    public final void onError(IOException e) {
        UdpSocketManager.getInstance().disconnectedListener.onDisconnected(e);
    }

    @Override // function.TaskCallback
    public final void run() {
        M2CPlayingActivity.onPostedAction(this.activity);
    }
}
