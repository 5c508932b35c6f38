/*
 * Owner of a FrameReceiver (FrameReceiver.listener): CameraStreamManager, through which the
 * receiver reaches the screen that shows the frames.
 */
package app.stream;

public interface FrameListener {
}
