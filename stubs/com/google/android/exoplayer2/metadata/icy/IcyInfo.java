// Stand-in for ExoPlayer's IcyInfo (com.google.android.exoplayer2, not served); R8 pulled it into the app's code, which only builds it from a Parcel.
package com.google.android.exoplayer2.metadata.icy;

import android.os.Parcel;

public class IcyInfo {
    public IcyInfo(Parcel in) {
    }
}
