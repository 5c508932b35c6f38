// Stand-in for ExoPlayer's VorbisComment (com.google.android.exoplayer2, not served); R8 pulled it into the app's code, which only builds it from a Parcel.
package com.google.android.exoplayer2.metadata.flac;

import android.os.Parcel;

public class VorbisComment {
    public VorbisComment(Parcel in) {
    }
}
