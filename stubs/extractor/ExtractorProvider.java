// Stand-in for an ExoPlayer internal under an app name, merged by R8 into app/callback3/CameraTaskDispatcher (ExoPlayer is not in the build):
// ExtractorsFactory, which makes fresh extractors for a media source.
package extractor;

public interface ExtractorProvider {
    com.google.android.exoplayer2.extractor.Extractor[] createExtractors();
}
