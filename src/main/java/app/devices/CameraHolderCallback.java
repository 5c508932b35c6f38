/*
 * Holds a CameraSession for the SessionCallback interface and adds no methods itself.
 */
package app.devices;

import preview.SessionCallback;

public class CameraHolderCallback implements SessionCallback {
    public final CameraSession camera;

    public CameraHolderCallback(CameraSession camera) {
        this.camera = camera;
    }
}
