/*
 * Forwards zoom-image scale events and received UDP strings to the listeners that the stored
 * M2CPlayingActivity set on its label view and on the UDP manager. It holds no other state
 * and adds no logic. Each handler therefore runs on whatever thread invoked the callback.
 */
package com.lorvalin.mic.m2.gpcam;

import com.lorvalin.mic.jieli.view.ZoomImageView;

import socket.UdpSocketManager;

/**
 * Listener that passes listener events to the {@link M2CPlayingActivity}.
 */
public final class M2CPlayingListener implements ZoomImageView.ScaleListener, UdpSocketManager.OnMessageListener {

    private final M2CPlayingActivity activity;

    public M2CPlayingListener(M2CPlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageScaled(int previousTranslationX, int previousTranslationY, float previousScale) {
        activity.getBinding().ivLabelVieww.scaleListener.onImageScaled(previousTranslationX, previousTranslationY, previousScale);
    }

    @Override
    public void onStringReceived(String message) {
        UdpSocketManager.getInstance().messageListener.onStringReceived(message);
    }
}
