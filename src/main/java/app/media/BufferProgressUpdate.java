/*
 * Applies one buffer percentage, computed by a BufferProgressTask, to that task owner's jzvd view
 * as a separate step posted to a handler.
 */
package app.media;

public final class BufferProgressUpdate implements Runnable {
    public final PlayerMediaInterface.BufferProgressTask task;
    public final int progress;

    @Override
    public final void run() {
        PlayerMediaInterface.BufferProgressTask task = this.task;
        int progress = this.progress;
        task.owner.jzvd.setBufferProgress(progress);
    }

    public BufferProgressUpdate(PlayerMediaInterface.BufferProgressTask task, int progress) {
        this.task = task;
        this.progress = progress;
    }
}
