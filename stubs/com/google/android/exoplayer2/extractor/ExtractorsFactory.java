// Stand-in for ExoPlayer 2.18's ExtractorsFactory (ExoPlayer is not served; factory lambdas of it are merged by R8 into app/callback3/CameraTaskDispatcher):
// it makes fresh extractors for a media source.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
