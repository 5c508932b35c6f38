/*
 * Written from its caller, a mode 2 android.support.v4.media.MediaMessageHandler: posted to the
 * renderer's main handler when its master Surface is created (kind 0) or released (kind 1). Nothing
 * in the build listens for the notice.
 */
package player;

public final class SurfaceTask implements Runnable {
    public final PlayerRenderer renderer;
    public final int kind;

    public SurfaceTask(PlayerRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
