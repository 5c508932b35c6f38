// Stand-in for ExoPlayer 2.18's ExoPlayerLibraryInfo (ExoPlayer is not served): the registered module list the release log prints.
package com.google.android.exoplayer2;

public class ExoPlayerLibraryInfo {
    public static String registeredModulesString = "goog.exo.core";
}
