// Stand-in for ExoPlayer 2.18's ExoTimeoutException (ExoPlayer is not served; ExoPlayerImpl's release-timeout lambda that makes one is merged by R8 into app/callback3/CameraTaskDispatcher):
// a player operation that timed out; the int says which operation.
package com.google.android.exoplayer2;

public final class ExoTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        super("Player operation timed out (" + timeoutOperation + ")");
        this.timeoutOperation = timeoutOperation;
    }
}
