// Stand-in for a media-player library internal under an app name: the listener that setting events are delivered to.
package player;

public interface PlayerCommands {

    interface CommandSink {
        void sendValue(Object value);

        void onValueChanged(Object value);

        void onError(Object error);
    }
}
