/*
 * Written from its caller, android.support.v4.media.MediaMessageHandler: the EGL window surface a
 * FrameEntry draws into, released when the entry goes.
 */
package egl;

public interface EglSurface {
    void releaseEglSurface();
}
