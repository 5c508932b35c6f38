/*
 * Marker type of the media controller a playback screen hands to its IjkVideoView
 * (setMediaController); the real-time player needs no controller methods.
 */
package app.recorder;

public interface PlayerCallback {
}
