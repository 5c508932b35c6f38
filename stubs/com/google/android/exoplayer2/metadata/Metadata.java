// Stand-in for ExoPlayer's Metadata (com.google.android.exoplayer2, not served); R8 pulled it into the app's code, which builds it from a Parcel and reads it from a Bundle.
package com.google.android.exoplayer2.metadata;

import android.os.Parcel;

public class Metadata {
    public Metadata(Parcel in) {
    }
}
