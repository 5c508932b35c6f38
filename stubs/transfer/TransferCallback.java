// Stand-in for an ExoPlayer internal under an app name, merged by R8 into app/callback3/CameraTaskDispatcher (ExoPlayer is not in the build):
// a consumer of one event object.
package transfer;

public interface TransferCallback {
    void accept(Object obj);
}
