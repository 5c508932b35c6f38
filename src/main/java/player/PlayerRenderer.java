/*
 * Written from its caller, a mode 2 android.support.v4.media.MediaMessageHandler: the player's
 * VideoRenderer; SurfaceTasks telling of its master surface run on mainHandler.
 */
package player;

import android.os.Handler;
import android.os.Looper;

import renderer.VideoRenderer;

public abstract class PlayerRenderer extends VideoRenderer {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlayerRenderer(String name) {
        super(name);
    }
}
