// Stand-in for an ExoPlayer internal merged by R8 (a receiver of parameter values; ExoPlayer is not served): the type app.callback2.CallbackDispatcher calls.
package player;

public final class PlayerCommands {
    private PlayerCommands() {
    }

    public interface CommandSink {
        void onValueChanged(Object value);
    }
}
