// Stand-in for ExoPlayer's IcyHeaders (com.google.android.exoplayer2, not served); R8 pulled it into the app's code, which only builds it from a Parcel.
package com.google.android.exoplayer2.metadata.icy;

import android.os.Parcel;

public class IcyHeaders {
    public IcyHeaders(Parcel in) {
    }
}
