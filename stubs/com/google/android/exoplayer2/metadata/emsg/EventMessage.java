// Stand-in for ExoPlayer's EventMessage (com.google.android.exoplayer2, not served); R8 pulled it into the app's code, which only builds it from a Parcel.
package com.google.android.exoplayer2.metadata.emsg;

import android.os.Parcel;

public class EventMessage {
    public EventMessage(Parcel in) {
    }
}
