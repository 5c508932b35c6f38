// Stand-in for an ExoPlayer internal under an app name, merged by R8 into app/callback3/CameraTaskDispatcher (ExoPlayer is not in the build):
// ExoPlaybackException: a playback error with its cause and error code.
package player;

public final class PlaybackFailure extends Exception {
    public final int errorCode;

    private PlaybackFailure(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public static PlaybackFailure create(Throwable cause, int errorCode) {
        return new PlaybackFailure(cause, errorCode);
    }
}
