// Stand-in for an ExoPlayer internal under an app name, merged by R8 into app/callback3/CameraTaskDispatcher (ExoPlayer is not in the build):
// Bundleable, a value kept in a Bundle, and the Creator that rebuilds it.
package player;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
