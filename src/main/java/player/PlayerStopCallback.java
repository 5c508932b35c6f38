/*
 * The recorder's stop callback: DispatchRunnable kind 8 tells the owner's PlayerListener that recording stopped.
 */
package player;

import app.recorder.VideoRecorder;

public final class PlayerStopCallback {
    public final VideoRecorder owner;

    public PlayerStopCallback(VideoRecorder owner) {
        this.owner = owner;
    }
}
