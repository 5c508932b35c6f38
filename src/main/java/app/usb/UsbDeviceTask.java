/*
 * Runnable that performs one USB camera operation, chosen by an action code, on the state held by
 * its UsbDeviceHandler owner. Every action other than 1 needs both owner.manager and owner.device
 * to be non-null, and exceptions from manager calls are swallowed, so a failed step ends the task
 * silently. Action 1 releases the manager and the device and quits the owner's handler thread, so
 * later tasks on the same owner find a null manager.
 */
package app.usb;

public final class UsbDeviceTask implements Runnable {

    public final int action;
    public final UsbDeviceHandler owner;

    public UsbDeviceTask(UsbDeviceHandler usbDeviceHandler, int action) {
        this.action = action;
        owner = usbDeviceHandler;
    }

    @Override
    public final void run() {
        int action = this.action;
        // Stays false unless case 0 or case 3 gets a Recorder with a non-null output.
        boolean hasCamera = false;
        switch (action) {
            // manager.i is called with captureParams only when manager.b returned a Recorder whose
            // output is set. A null Recorder, a null output or an exception from b skips that
            // call.
            case 0: {
                if (owner.manager != null && owner.device != null) {
                    try {
                        final Recorder cameraControl = owner.manager.b(owner.device, false);
                        hasCamera = (cameraControl != null) && cameraControl.output != null;
                    } catch (Exception e) {

                    }
                }
                if (hasCamera && owner.manager != null && owner.device != null) {
                    try {
                        owner.manager.i(owner.device, owner.captureParams);
                    } catch (Exception e) {

                    }
                }
                return;
            }
            // Teardown order: manager.f on the device, then manager.e, each in its own try so that
            // a failure in the first still runs the second. Both references are then cleared, and
            // the handler thread quits once its already-due messages are handled.
            case 1: {
                if (owner.manager != null) {
                    try {
                        if (owner.device != null) {
                            owner.manager.f(owner.device);
                        }
                    } catch (Exception e) {

                    }
                    try {
                        owner.manager.e();
                    } catch (Exception e) {

                    }
                    owner.manager = null;
                }
                owner.device = null;
                owner.handlerThread.quitSafely();
                return;
            }
            // Toggles pause: when owner.isReady and the Recorder's task is running, a paused task
            // gets resumeRequested set and any other task gets pauseRequested set. Only flags
            // change here; nothing waits for the task to react.
            case 2: {
                if (owner.isReady()) {
                    if (owner.manager != null && owner.device != null) {
                        try {
                            final Recorder cameraControl = owner.manager.b(owner.device, true);
                            if (cameraControl != null) {
                                final CaptureTask camera = cameraControl.task;
                                if (null != camera && camera.running) {
                                    if (camera.paused.get()) {
                                        camera.resumeRequested.set(true);
                                    } else {
                                        camera.pauseRequested.set(true);
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                return;
            }
            // Same check as case 0, but passes streamSettings to manager.h.
            case 3: {
                if (owner.manager != null && owner.device != null) {
                    try {
                        final Recorder cameraControl = owner.manager.b(owner.device, false);
                        hasCamera = (cameraControl != null) && cameraControl.output != null;
                    } catch (Exception e) {

                    }
                }
                if (hasCamera && owner.manager != null && owner.device != null) {
                    try {
                        owner.manager.h(owner.device, owner.streamSettings);
                    } catch (Exception e) {

                    }
                }
                return;
            }
            // Under the Recorder's lock, releases the output if present and marks the recorder
            // inactive, so this step cannot interleave with other code synchronized on that lock.
            // A null Recorder throws IllegalArgumentException, which the catch below swallows.
            case 4: {
                if (owner.manager != null && owner.device != null) {
                    try {
                        final Recorder cameraControl = owner.manager.b(owner.device, true);
                        if (cameraControl != null) {
                            synchronized (cameraControl.lock) {
                                if (null != cameraControl.output) {
                                    cameraControl.output.release();
                                }
                                cameraControl.active = false;
                            }
                        } else {
                            throw new IllegalArgumentException("invalid device");
                        }
                    } catch (Exception e) {

                    }
                }
                return;
            }
            // Any other action code, such as 5, calls stop on the Recorder; a null Recorder is
            // rejected the same way as in case 4.
            default: {
                if (owner.manager != null && owner.device != null) {
                    try {
                        final Recorder cameraControl = owner.manager.b(owner.device, true);
                        if (cameraControl != null) {
                            cameraControl.stop();
                        } else {
                            throw new IllegalArgumentException("invalid device");
                        }
                    } catch (Exception e) {

                    }
                }
                return;
            }
        }
    }
}
