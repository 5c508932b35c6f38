// Stand-in for an ExoPlayer internal under an app name, merged by R8 into app/callback3/CameraTaskDispatcher (ExoPlayer is not in the build):
// ListenerSet, whose events are delivered to each listener of the set.
package events;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
