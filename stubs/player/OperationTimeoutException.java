// Stand-in for an ExoPlayer internal under an app name, merged by R8 into app/callback3/CameraTaskDispatcher (ExoPlayer is not in the build):
// ExoTimeoutException, a player operation that timed out; the int says which operation.
package player;

public final class OperationTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public OperationTimeoutException(int timeoutOperation) {
        super("Player operation timed out (" + timeoutOperation + ")");
        this.timeoutOperation = timeoutOperation;
    }
}
