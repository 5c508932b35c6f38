/*
 * The recorder's release callback: DispatchRunnable kind 9 tells the owner's PlayerListener that recording stopped.
 */
package player;

import app.recorder.VideoRecorder;

public final class PlayerReleaseCallback {
    public final VideoRecorder owner;

    public PlayerReleaseCallback(VideoRecorder owner) {
        this.owner = owner;
    }
}
