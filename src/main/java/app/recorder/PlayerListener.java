/*
 * Listener of a VideoRecorder session: onPrepared once recording starts, onCompletion with the
 * saved file's path, onStop when the recording stops, onError with the recorder's message.
 */
package app.recorder;

public interface PlayerListener {
    void onPrepared();

    void onCompletion(String path);

    void onStop();

    void onError(String msg);
}
