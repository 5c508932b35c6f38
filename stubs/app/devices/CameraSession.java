// Stand-in for the UVC camera helper library's camera session (native libUVCCamera, not served): no USB camera is opened here, so no session holds one.
package app.devices;

public class CameraSession {
    /** Stops the session's camera; none is ever opened here, so nothing runs to stop. */
    public void stop() {
    }
}
