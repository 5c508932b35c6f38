// Stand-in for ExoPlayer 2.18's Extractor (ExoPlayer is not served; the factory lambdas that make them are merged by R8 into app/callback3/CameraTaskDispatcher):
// a parser of one media container format.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
