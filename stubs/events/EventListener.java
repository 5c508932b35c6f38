// Stand-in for ExoPlayer's ListenerSet listener/event pair merged by R8 (ExoPlayer is not served): the types app.callback2.CallbackDispatcher calls.
package events;

public interface EventListener {
    void onEvent(Event event);

    interface Event {
        void invoke(Object listener);
    }
}
