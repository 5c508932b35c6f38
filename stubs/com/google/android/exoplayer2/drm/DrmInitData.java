// Stand-in for ExoPlayer's DrmInitData (com.google.android.exoplayer2, not served); R8 pulled it into the app's code, which builds it from a Parcel and reads it from a Bundle.
package com.google.android.exoplayer2.drm;

import android.os.Parcel;

public class DrmInitData {
    public DrmInitData(Parcel in) {
    }
}
