/*
 * The SurfaceView-based render view that a SurfaceCallback belongs to, written from its caller:
 * SurfaceCallback holds it weakly, hands it on in each DeviceRequest and compares it with an
 * IjkVideoView's renderCallback.
 */
package app.render;

public interface SurfaceOwner {
}
