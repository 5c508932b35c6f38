// Stand-in for an ExoPlayer internal under an app name, merged by R8 into app/callback3/CameraTaskDispatcher (ExoPlayer is not in the build):
// one of its single-format extractors; the container parsing itself is ExoPlayer's and is not here.
package formats;

import com.google.android.exoplayer2.extractor.Extractor;

public final class FormatExtractor implements Extractor {
}
