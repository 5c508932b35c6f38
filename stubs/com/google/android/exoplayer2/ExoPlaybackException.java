// Stand-in for ExoPlayer 2.18's ExoPlaybackException (ExoPlayer is not served; ExoPlayerImpl's release-timeout lambda that makes one is merged by R8 into app/callback3/CameraTaskDispatcher):
// a playback error with its cause and error code.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public final int errorCode;

    private ExoPlaybackException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public static ExoPlaybackException createForUnexpected(Throwable cause, int errorCode) {
        return new ExoPlaybackException(cause, errorCode);
    }
}
