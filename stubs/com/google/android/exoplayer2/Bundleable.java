// Stand-in for ExoPlayer 2.18's Bundleable (ExoPlayer is not served; a Creator of it is merged by R8 into app/callback3/CameraTaskDispatcher):
// a value kept in a Bundle, and the Creator that rebuilds it.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
