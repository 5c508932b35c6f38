/*
 * Written from its caller, android.support.v4.media.MediaMessageHandler: one output the renderer
 * draws each frame to, kept under a key. surfaceOps is its EglSurface once one is made; an opacity
 * of 0 hides it.
 */
package renderer;

public class FrameEntry {
    public final Object launcher;
    public final Object target;
    public Object surfaceOps;
    public int opacity = 255;

    public FrameEntry(Object launcher, Object target) {
        this.launcher = launcher;
        this.target = target;
    }

    public boolean isActive() {
        return target != null;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public boolean isVisible() {
        return isActive() && opacity > 0;
    }
}
