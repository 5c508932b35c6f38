// Stand-in for a media-player library internal under an app name: the listener-set event its dispatchers implement.
package transfer;

public interface FileTransferClient {

    /** One event, delivered to one listener of the set. */
    interface Callback {
        void invoke(Object listener);
    }

    /** A listener of the client; app/callback3/CameraTaskDispatcher is one, and nothing calls it through this type. */
    interface Listener {
    }
}
