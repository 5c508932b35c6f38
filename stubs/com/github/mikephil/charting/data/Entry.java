// Stand-in for MPAndroidChart's Entry (not served); R8 pulled it into the app's code, which only builds it from a Parcel.
package com.github.mikephil.charting.data;

import android.os.Parcel;

public class Entry {
    public Entry(Parcel in) {
    }
}
