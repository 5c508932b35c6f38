// Stand-in for an ExoPlayer internal under an app name, merged by R8 into app/callback3/CameraTaskDispatcher (ExoPlayer is not in the build):
// ExoPlayerImpl's default flags.
package player;

public final class PlayerImpl {
    public static final int DEFAULT_FLAGS = 0;
}
