// Stand-in for an ExoPlayer internal under an app name, merged by R8 into app/callback3/CameraTaskDispatcher (ExoPlayer is not in the build):
// one of its stream extractors, made with its flags; the container parsing itself is ExoPlayer's and is not here.
package streams;

import com.google.android.exoplayer2.extractor.Extractor;

public final class StreamExtractor implements Extractor {
    public final int flags;

    public StreamExtractor(int flags) {
        this.flags = flags;
    }
}
