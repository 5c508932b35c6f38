// Stand-in for a UVC camera helper library internal under an app name (native libUVCCamera, not served): the callback type of a camera session, which app.devices.CameraHolderCallback implements.
package preview;

public interface SessionCallback {
}
