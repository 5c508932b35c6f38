/*
 * Listener slot for the recorded-video thumbnail (PlaybackNotifier.listener): while one is set,
 * MediaSaveTask stores the recording and its thumbnail, and errors are logged.
 */
package app.media2;

public interface ThumbCallback {
}
