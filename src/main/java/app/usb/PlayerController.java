/*
 * Written from its caller, android.support.v4.media.MediaMessageHandler: the player a renderer's
 * TaskDispatcher drives; a running one is reset when the renderer's output surface is replaced.
 */
package app.usb;

public class PlayerController {
    public boolean running;

    public void reset() {
        running = false;
    }
}
