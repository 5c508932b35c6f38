// Stand-in for ExoPlayer's InternalFrame (com.google.android.exoplayer2, not served); R8 pulled it into the app's code, which only builds it from a Parcel.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

public class InternalFrame {
    public InternalFrame(Parcel in) {
    }
}
