// Stand-in for ExoPlayer's SmtaMetadataEntry (com.google.android.exoplayer2, not served); R8 pulled it into the app's code, which only builds it from a Parcel.
package com.google.android.exoplayer2.metadata.mp4;

import android.os.Parcel;

public class SmtaMetadataEntry {
    public SmtaMetadataEntry(Parcel in) {
    }
}
