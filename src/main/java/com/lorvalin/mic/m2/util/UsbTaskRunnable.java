/*
 * Packs three unrelated jobs into one Runnable, chosen by kind, with untyped target and argument
 * that run casts to fit that kind. Kind 0 hands flag, an M2FileManager and a CompletionListener to
 * runDispatchState. Kind 1 converts argument and passes it to the renderer of a
 * PlaybackController's recorder. All other kinds pass the argument as a UsbDevice, plus flag, to a
 * CommandRequest callback. Mismatched types for a kind cause a ClassCastException in run.
 */
package com.lorvalin.mic.m2.util;

import android.hardware.usb.UsbDevice;
import android.support.v4.media.CameraConnection;

import app.media2.CompletionCallback;

import render.VideoRenderer;
import usb.CommandRequest;
import usb.PlaybackController;
import app.usb.Recorder;

public final class UsbTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    /**
     * Always sets kind 0, so the arguments match the casts in the first branch of run.
     */
    public UsbTaskRunnable(boolean z, M2FileManager m2FileManager, CompletionCallback completionListener) {
        this.kind = 0;
        this.flag = z;
        this.target = m2FileManager;
        this.argument = completionListener;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                M2FileManager.runDispatchState(flag, (M2FileManager) target, (CompletionCallback) argument);
                return;
            case 1:
                PlaybackController playbackController = (PlaybackController) target;
                // Conversion happens before the null checks, so it runs even when nothing ends up
                // rendered.
                Object renderData = PlaybackController.toRenderData(argument);
                CameraConnection connection = playbackController.connection;
                // A missing connection or device ends the job silently with no rendering.
                if (connection != null) {
                    UsbDevice usbDevice = playbackController.device;
                    if (usbDevice != null) {
                        // Any exception during the recorder lookup or rendering is swallowed, and
                        // the data is dropped.
                        try {
                            Recorder recorder = connection.b(usbDevice, false);
                            if (recorder != null) {
                                VideoRenderer videoRenderer = recorder.renderer;
                                if (videoRenderer != null) {
                                    videoRenderer.render(renderData.hashCode(), renderData);
                                }
                            }
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                }
                return;
            // Kind 2 and any other value land here, including kinds whose target is not a
            // CommandRequest.
            default:
                ((CommandRequest) target).callback.onDeviceResult((UsbDevice) argument, flag);
                return;
        }
    }

    /**
     * General form: target comes first, then argument, flag and kind, so callers must pass objects
     * that fit the casts for that kind.
     */
    public UsbTaskRunnable(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
        this.argument = obj2;
    }
}
