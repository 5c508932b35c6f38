/*
 * Runnable that calls onPrepared on the recorder's current listener when run, and does nothing if
 * the listener is null.
 */
package app.recorder;

public class PreparedNotifier implements Runnable {
    public final VideoRecorder recorder;

    public PreparedNotifier(VideoRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        if (null != recorder.listener) recorder.listener.onPrepared();
    }
}
