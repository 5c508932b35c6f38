// Stand-in for an ExoPlayer internal under an app name, merged by R8 into app/callback3/CameraTaskDispatcher (ExoPlayer is not in the build):
// Extractor, a parser of one media container format.
package extractor;

public interface ContainerExtractor {
}
